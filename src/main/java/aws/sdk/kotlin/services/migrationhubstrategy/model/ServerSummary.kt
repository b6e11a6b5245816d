/*
 * Pairs a server operating system type with a count, both nullable, copied once from a Builder
 * that only module code can create; correctErrors leaves the builder unchanged.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerSummary private constructor(builder: Builder) {
    public val serverOsType: ServerOsType? = builder.serverOsType
    public val count: kotlin.Int? = builder.count

    @SdkDsl
    public class Builder {
        public var serverOsType: ServerOsType? = null
        public var count: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServerSummary = ServerSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
