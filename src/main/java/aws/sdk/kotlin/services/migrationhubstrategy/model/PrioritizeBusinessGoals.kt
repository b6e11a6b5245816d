/*
 * Wraps an optional BusinessGoals value that is built through a DSL block: invoke creates a
 * Builder, runs the block on it, then calls build.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrioritizeBusinessGoals private constructor(builder: Builder) {
    public val businessGoals: BusinessGoals? = builder.businessGoals

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrioritizeBusinessGoals = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var businessGoals: BusinessGoals? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrioritizeBusinessGoals = PrioritizeBusinessGoals(this)

        /**
         * Makes no changes, because the only field is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
