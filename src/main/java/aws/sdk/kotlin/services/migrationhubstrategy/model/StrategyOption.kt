/*
 * Immutable pairing of a strategy, a target destination, a tool name and a preferred flag. It is
 * created by running a DSL block on the Builder and then build(), which copies each var without
 * checking it.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StrategyOption private constructor(builder: Builder) {
    /**
     * Nullable, so a flag that was never set stays null instead of becoming false.
     */
    public val preferred: kotlin.Boolean? = builder.preferred
    public val strategy: Strategy? = builder.strategy
    public val targetDestination: TargetDestination? = builder.targetDestination
    public val toolName: TransformationToolName? = builder.toolName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StrategyOption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var preferred: kotlin.Boolean? = null
        public var strategy: Strategy? = null
        public var targetDestination: TargetDestination? = null
        public var toolName: TransformationToolName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StrategyOption = StrategyOption(this)
    }
}
