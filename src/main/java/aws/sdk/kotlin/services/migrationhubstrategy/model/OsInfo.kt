/*
 * Holds an optional OS type and a version string exactly as given; the version is neither parsed
 * nor compared.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OsInfo private constructor(builder: Builder) {
    public val type: OsType? = builder.type
    public val version: kotlin.String? = builder.version

    @SdkDsl
    public class Builder {
        public var type: OsType? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OsInfo = OsInfo(this)

        /**
         * Returns this, since both fields may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
