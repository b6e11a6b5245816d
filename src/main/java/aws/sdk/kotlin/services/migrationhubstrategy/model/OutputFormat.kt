/*
 * Names the two report formats Excel and Json as singleton objects, and SdkUnknown holds any other
 * string so its value reads back unchanged.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class OutputFormat {
    public abstract val value: kotlin.String

    public object Excel : OutputFormat() {
        override val value: kotlin.String = "Excel"
    }

    public object Json : OutputFormat() {
        override val value: kotlin.String = "Json"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OutputFormat()

    public companion object {
        /**
         * The match is exact, so "JSON" yields SdkUnknown("JSON"), not Json.
         */
        public fun fromValue(value: kotlin.String): OutputFormat = when (value) {
            "Excel" -> Excel
            "Json" -> Json
            else -> SdkUnknown(value)
        }
    }
}
