/*
 * Groups an optional strategy, target destination and transformation tool into one immutable
 * value. It is built through a Builder, either with the DSL invoke or by code in this module.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecommendationSet private constructor(builder: Builder) {
    public val strategy: Strategy? = builder.strategy
    public val targetDestination: TargetDestination? = builder.targetDestination
    public val transformationTool: TransformationTool? = builder.transformationTool

    public companion object {
        /**
         * Fields that are not set stay null: RecommendationSet { strategy = s } has a null
         * targetDestination and a null transformationTool.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationSet = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var strategy: Strategy? = null
        public var targetDestination: TargetDestination? = null
        public var transformationTool: TransformationTool? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationSet = RecommendationSet(this)

        /**
         * Leaves the builder unchanged, because all three fields may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
