/*
 * Closed set of operating-system values: each known string has one singleton object, and any other
 * string is kept by SdkUnknown with its text unchanged.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class OsType {
    public abstract val value: kotlin.String

    public object Linux : OsType() {
        override val value: kotlin.String = "LINUX"
    }

    public object Windows : OsType() {
        override val value: kotlin.String = "WINDOWS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OsType()

    public companion object {
        /**
         * The match is exact and case-sensitive, so "linux" gives SdkUnknown("linux"), not Linux.
         */
        public fun fromValue(value: kotlin.String): OsType = when (value) {
            "LINUX" -> Linux
            "WINDOWS" -> Windows
            else -> SdkUnknown(value)
        }
    }
}
