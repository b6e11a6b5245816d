/*
 * Holds the required list of AWS-managed target destinations. Construction fails if the list is
 * null, but an empty list is accepted.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AwsManagedResources private constructor(builder: Builder) {
    public val targetDestination: List<AwsManagedTargetDestination> = requireNotNull(builder.targetDestination) { "A non-null value must be provided for targetDestination" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AwsManagedResources = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var targetDestination: List<AwsManagedTargetDestination>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AwsManagedResources = AwsManagedResources(this)

        /**
         * Replacing null with emptyList() lets build() succeed instead of throwing the
         * IllegalArgumentException that requireNotNull raises.
         */
        internal fun correctErrors(): Builder {
            if (targetDestination == null) targetDestination = emptyList()
            return this
        }
    }
}
