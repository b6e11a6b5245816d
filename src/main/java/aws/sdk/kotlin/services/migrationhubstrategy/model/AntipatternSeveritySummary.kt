/*
 * Pairs a severity level with a count of antipatterns. Both fields are optional, and the record is
 * immutable once built from its Builder.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AntipatternSeveritySummary private constructor(builder: Builder) {
    public val count: kotlin.Int? = builder.count
    public val severity: Severity? = builder.severity

    @SdkDsl
    public class Builder {
        public var count: kotlin.Int? = null
        public var severity: Severity? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AntipatternSeveritySummary = AntipatternSeveritySummary(this)

        /**
         * Neither field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
