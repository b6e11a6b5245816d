/*
 * Wraps an optional management preference. Instances are created through the companion invoke,
 * which applies a DSL block to a new Builder and builds it.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ApplicationPreferences private constructor(builder: Builder) {
    public val managementPreference: ManagementPreference? = builder.managementPreference

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ApplicationPreferences = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var managementPreference: ManagementPreference? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ApplicationPreferences = ApplicationPreferences(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
