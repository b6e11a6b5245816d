/*
 * Wraps a required list of target destinations and is the model that
 * ManagementPreference.NoPreference carries. build throws IllegalArgumentException if the list is
 * null.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NoManagementPreference private constructor(builder: Builder) {
    public val targetDestination: List<NoPreferenceTargetDestination> = requireNotNull(builder.targetDestination) { "A non-null value must be provided for targetDestination" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NoManagementPreference = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var targetDestination: List<NoPreferenceTargetDestination>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NoManagementPreference = NoManagementPreference(this)

        internal fun correctErrors(): Builder {
            // A null list becomes empty so build passes, while a list that is already set, even an
            // empty one, is kept as is.
            if (targetDestination == null) targetDestination = emptyList()
            return this
        }
    }
}
