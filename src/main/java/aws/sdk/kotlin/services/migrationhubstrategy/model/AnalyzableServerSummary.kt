/*
 * An immutable record of one server's hostname, IP address, source and VM id, each optional.
 * Values are read from the Builder once at construction, so later builder changes do not affect
 * it.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnalyzableServerSummary private constructor(builder: Builder) {
    public val hostname: kotlin.String? = builder.hostname
    public val ipAddress: kotlin.String? = builder.ipAddress
    public val source: kotlin.String? = builder.source
    public val vmId: kotlin.String? = builder.vmId

    @SdkDsl
    public class Builder {
        public var hostname: kotlin.String? = null
        public var ipAddress: kotlin.String? = null
        public var source: kotlin.String? = null
        public var vmId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnalyzableServerSummary = AnalyzableServerSummary(this)

        /**
         * No field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
