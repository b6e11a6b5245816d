/*
 * Wraps a required list of self-managed target destinations. The constructor rejects a null list,
 * but correctErrors can first replace null with an empty list.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SelfManageResources private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if build runs while the
     * list is null, so SelfManageResources { } fails.
     */
    public val targetDestination: List<SelfManageTargetDestination> = requireNotNull(builder.targetDestination) { "A non-null value must be provided for targetDestination" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SelfManageResources = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var targetDestination: List<SelfManageTargetDestination>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SelfManageResources = SelfManageResources(this)

        internal fun correctErrors(): Builder {
            // If this runs before build, a missing list becomes emptyList() and build then
            // succeeds.
            if (targetDestination == null) targetDestination = emptyList()
            return this
        }
    }
}
