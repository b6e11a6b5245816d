/*
 * Carries four optional integer scores for business goals, built with the companion invoke DSL.
 * Any goal left unset stays null.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BusinessGoals private constructor(builder: Builder) {
    /**
     * No range is checked, so any Int, including a negative one, is stored unchanged.
     */
    public val licenseCostReduction: kotlin.Int? = builder.licenseCostReduction
    public val modernizeInfrastructureWithCloudNativeTechnologies: kotlin.Int? = builder.modernizeInfrastructureWithCloudNativeTechnologies
    public val reduceOperationalOverheadWithManagedServices: kotlin.Int? = builder.reduceOperationalOverheadWithManagedServices
    public val speedOfMigration: kotlin.Int? = builder.speedOfMigration

    public companion object {
        /**
         * For example, BusinessGoals { speedOfMigration = 5 } gives speedOfMigration 5 and leaves
         * the other three goals null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BusinessGoals = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var licenseCostReduction: kotlin.Int? = null
        public var modernizeInfrastructureWithCloudNativeTechnologies: kotlin.Int? = null
        public var reduceOperationalOverheadWithManagedServices: kotlin.Int? = null
        public var speedOfMigration: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BusinessGoals = BusinessGoals(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
