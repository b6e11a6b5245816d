/*
 * Three severity levels, HIGH, MEDIUM and LOW, as singleton objects. fromValue matches exact
 * strings and keeps any other string, such as "CRITICAL", in SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class Severity {
    public abstract val value: kotlin.String

    public object High : Severity() {
        override val value: kotlin.String = "HIGH"
    }

    public object Medium : Severity() {
        override val value: kotlin.String = "MEDIUM"
    }

    public object Low : Severity() {
        override val value: kotlin.String = "LOW"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Severity()

    public companion object {
        /**
         * Lower case is not matched, so "high" gives SdkUnknown("high").
         */
        public fun fromValue(value: kotlin.String): Severity = when (value) {
            "HIGH" -> High
            "MEDIUM" -> Medium
            "LOW" -> Low
            else -> SdkUnknown(value)
        }
    }
}
