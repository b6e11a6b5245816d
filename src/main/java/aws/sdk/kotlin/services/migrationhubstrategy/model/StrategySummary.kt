/*
 * Read-only count-per-strategy pair, filled in through its Builder and with no public DSL factory.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StrategySummary private constructor(builder: Builder) {
    public val count: kotlin.Int? = builder.count
    public val strategy: Strategy? = builder.strategy

    @SdkDsl
    public class Builder {
        public var count: kotlin.Int? = null
        public var strategy: Strategy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StrategySummary = StrategySummary(this)

        /**
         * Returns the same builder unchanged, so calling it before build() leaves count and
         * strategy as they were, including null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
