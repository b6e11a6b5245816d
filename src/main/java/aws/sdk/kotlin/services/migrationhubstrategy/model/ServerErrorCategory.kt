/*
 * Five server error categories as singletons with uppercase values. fromValue maps an exact string
 * to its object and puts any other string, including a lower-case form, in SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class ServerErrorCategory {
    public abstract val value: kotlin.String

    public object ConnectivityError : ServerErrorCategory() {
        override val value: kotlin.String = "CONNECTIVITY_ERROR"
    }

    public object CredentialError : ServerErrorCategory() {
        override val value: kotlin.String = "CREDENTIAL_ERROR"
    }

    public object PermissionError : ServerErrorCategory() {
        override val value: kotlin.String = "PERMISSION_ERROR"
    }

    public object ArchitectureError : ServerErrorCategory() {
        override val value: kotlin.String = "ARCHITECTURE_ERROR"
    }

    /**
     * OTHER_ERROR is a listed value, but an unlisted category string still becomes SdkUnknown
     * rather than OtherError.
     */
    public object OtherError : ServerErrorCategory() {
        override val value: kotlin.String = "OTHER_ERROR"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServerErrorCategory()

    public companion object {
        /**
         * For example, "TIMEOUT_ERROR" yields SdkUnknown("TIMEOUT_ERROR"), whose value is that
         * same text.
         */
        public fun fromValue(value: kotlin.String): ServerErrorCategory = when (value) {
            "CONNECTIVITY_ERROR" -> ConnectivityError
            "CREDENTIAL_ERROR" -> CredentialError
            "PERMISSION_ERROR" -> PermissionError
            "ARCHITECTURE_ERROR" -> ArchitectureError
            "OTHER_ERROR" -> OtherError
            else -> SdkUnknown(value)
        }
    }
}
