/*
 * Defines three listed modes plus SdkUnknown for any other string. The fromValue function matches
 * exact, case-sensitive text.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class ApplicationMode {
    public abstract val value: kotlin.String

    public object All : ApplicationMode() {
        override val value: kotlin.String = "ALL"
    }

    public object Known : ApplicationMode() {
        override val value: kotlin.String = "KNOWN"
    }

    /**
     * Matches only the string "UNKNOWN". A string such as "unknown" yields SdkUnknown("unknown")
     * instead.
     */
    public object Unknown : ApplicationMode() {
        override val value: kotlin.String = "UNKNOWN"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ApplicationMode()

    public companion object {
        public fun fromValue(value: kotlin.String): ApplicationMode = when (value) {
            "ALL" -> All
            "KNOWN" -> Known
            "UNKNOWN" -> Unknown
            else -> SdkUnknown(value)
        }
    }
}
