/*
 * Describes one server strategy: whether it is preferred, a count of application components, a
 * recommendation set and a status. All four are nullable and are set through a Builder that only
 * module code can create.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerStrategy private constructor(builder: Builder) {
    /**
     * A nullable Boolean, so null, true and false are three distinct states, and a missing flag is
     * not read as false here.
     */
    public val preferred: kotlin.Boolean? = builder.preferred
    public val numberOfApplicationComponents: kotlin.Int? = builder.numberOfApplicationComponents
    public val recommendation: RecommendationSet? = builder.recommendation
    public val status: StrategyRecommendation? = builder.status

    @SdkDsl
    public class Builder {
        public var preferred: kotlin.Boolean? = null
        public var numberOfApplicationComponents: kotlin.Int? = null
        public var recommendation: RecommendationSet? = null
        public var status: StrategyRecommendation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServerStrategy = ServerStrategy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
