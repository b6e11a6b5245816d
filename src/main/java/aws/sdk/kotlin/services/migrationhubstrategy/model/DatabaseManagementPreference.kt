/*
 * Defines three management preferences whose strings contain hyphens, spaces and mixed case. The
 * fromValue function needs the exact text, so "AWS-Managed" becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class DatabaseManagementPreference {
    public abstract val value: kotlin.String

    public object AwsManaged : DatabaseManagementPreference() {
        override val value: kotlin.String = "AWS-managed"
    }

    public object SelfManage : DatabaseManagementPreference() {
        override val value: kotlin.String = "Self-manage"
    }

    /**
     * This shares its name with DatabaseMigrationPreference.NoPreference, but the two are
     * unrelated types.
     */
    public object NoPreference : DatabaseManagementPreference() {
        override val value: kotlin.String = "No preference"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DatabaseManagementPreference()

    public companion object {
        public fun fromValue(value: kotlin.String): DatabaseManagementPreference = when (value) {
            "AWS-managed" -> AwsManaged
            "Self-manage" -> SelfManage
            "No preference" -> NoPreference
            else -> SdkUnknown(value)
        }
    }
}
