/*
 * Seven states for source code or database analysis, each a singleton with an uppercase value.
 * fromValue maps exact strings back to their objects and wraps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class SrcCodeOrDbAnalysisStatus {
    public abstract val value: kotlin.String

    public object AnalysisToBeScheduled : SrcCodeOrDbAnalysisStatus() {
        override val value: kotlin.String = "ANALYSIS_TO_BE_SCHEDULED"
    }

    public object AnalysisStarted : SrcCodeOrDbAnalysisStatus() {
        override val value: kotlin.String = "ANALYSIS_STARTED"
    }

    public object AnalysisSuccess : SrcCodeOrDbAnalysisStatus() {
        override val value: kotlin.String = "ANALYSIS_SUCCESS"
    }

    public object AnalysisFailed : SrcCodeOrDbAnalysisStatus() {
        override val value: kotlin.String = "ANALYSIS_FAILED"
    }

    /**
     * ANALYSIS_PARTIAL_SUCCESS, UNCONFIGURED and CONFIGURED exist only in this type and not in
     * RuntimeAnalysisStatus, although the first four strings are shared by both types.
     */
    public object AnalysisPartialSuccess : SrcCodeOrDbAnalysisStatus() {
        override val value: kotlin.String = "ANALYSIS_PARTIAL_SUCCESS"
    }

    /**
     * Unconfigured and Configured share this type with the run states, so a single value can
     * report either a configuration state or a run state.
     */
    public object Unconfigured : SrcCodeOrDbAnalysisStatus() {
        override val value: kotlin.String = "UNCONFIGURED"
    }

    public object Configured : SrcCodeOrDbAnalysisStatus() {
        override val value: kotlin.String = "CONFIGURED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SrcCodeOrDbAnalysisStatus()

    public companion object {
        /**
         * "ANALYSIS_SUCCESS" maps to the AnalysisSuccess object of this type, which is a distinct
         * object from the RuntimeAnalysisStatus one with the same value.
         */
        public fun fromValue(value: kotlin.String): SrcCodeOrDbAnalysisStatus = when (value) {
            "ANALYSIS_TO_BE_SCHEDULED" -> AnalysisToBeScheduled
            "ANALYSIS_STARTED" -> AnalysisStarted
            "ANALYSIS_SUCCESS" -> AnalysisSuccess
            "ANALYSIS_FAILED" -> AnalysisFailed
            "ANALYSIS_PARTIAL_SUCCESS" -> AnalysisPartialSuccess
            "UNCONFIGURED" -> Unconfigured
            "CONFIGURED" -> Configured
            else -> SdkUnknown(value)
        }
    }
}
