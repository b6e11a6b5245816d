/*
 * The known report states, each tied to its wire string. Any other string becomes SdkUnknown with
 * its raw text kept, so a state this code does not list still parses.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class AntipatternReportStatus {
    public abstract val value: kotlin.String

    public object Failed : AntipatternReportStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public object InProgress : AntipatternReportStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
    }

    public object Success : AntipatternReportStatus() {
        override val value: kotlin.String = "SUCCESS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AntipatternReportStatus()

    public companion object {
        /**
         * Matching is exact. "SUCCESS" gives Success, while "COMPLETE" gives
         * SdkUnknown("COMPLETE").
         */
        public fun fromValue(value: kotlin.String): AntipatternReportStatus = when (value) {
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            "SUCCESS" -> Success
            else -> SdkUnknown(value)
        }
    }
}
