/*
 * Records whether a strategy is preferred, along with its recommendation set and its status. Each
 * field is optional and is read from a Builder once, at construction.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each val reads the builder only during the constructor, so reassigning a builder property after
 * build() does not change an instance that already exists.
 */
public class ApplicationComponentStrategy private constructor(builder: Builder) {
    public val preferred: kotlin.Boolean? = builder.preferred
    public val recommendation: RecommendationSet? = builder.recommendation
    public val status: StrategyRecommendation? = builder.status

    @SdkDsl
    public class Builder {
        public var preferred: kotlin.Boolean? = null
        public var recommendation: RecommendationSet? = null
        public var status: StrategyRecommendation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ApplicationComponentStrategy = ApplicationComponentStrategy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
