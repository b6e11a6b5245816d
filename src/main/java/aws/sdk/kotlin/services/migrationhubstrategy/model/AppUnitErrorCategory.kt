/*
 * Maps error category strings to singleton cases and keeps any unlisted string in SdkUnknown, so
 * parsing never fails on a category not listed here.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class AppUnitErrorCategory {
    public abstract val value: kotlin.String

    public object CredentialError : AppUnitErrorCategory() {
        override val value: kotlin.String = "CREDENTIAL_ERROR"
    }

    public object ConnectivityError : AppUnitErrorCategory() {
        override val value: kotlin.String = "CONNECTIVITY_ERROR"
    }

    public object PermissionError : AppUnitErrorCategory() {
        override val value: kotlin.String = "PERMISSION_ERROR"
    }

    public object UnsupportedError : AppUnitErrorCategory() {
        override val value: kotlin.String = "UNSUPPORTED_ERROR"
    }

    public object OtherError : AppUnitErrorCategory() {
        override val value: kotlin.String = "OTHER_ERROR"
    }

    /**
     * Equality compares the held string, so two unknown categories with the same text are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AppUnitErrorCategory()

    public companion object {
        /**
         * The match is exact and case-sensitive. "OTHER_ERROR" gives OtherError, while
         * "other_error" becomes SdkUnknown("other_error").
         */
        public fun fromValue(value: kotlin.String): AppUnitErrorCategory = when (value) {
            "CREDENTIAL_ERROR" -> CredentialError
            "CONNECTIVITY_ERROR" -> ConnectivityError
            "PERMISSION_ERROR" -> PermissionError
            "UNSUPPORTED_ERROR" -> UnsupportedError
            "OTHER_ERROR" -> OtherError
            else -> SdkUnknown(value)
        }
    }
}
