/*
 * Wraps an optional error category for a server, copied from a Builder that only this module can
 * construct; correctErrors leaves the builder unchanged, so the category may stay null.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerError private constructor(builder: Builder) {
    public val serverErrorCategory: ServerErrorCategory? = builder.serverErrorCategory

    @SdkDsl
    public class Builder {
        public var serverErrorCategory: ServerErrorCategory? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServerError = ServerError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
