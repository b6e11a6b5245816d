/*
 * Four runtime analysis states as singletons with uppercase values; fromValue matches a string
 * exactly and falls back to SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

/**
 * Shares its first four strings with SrcCodeOrDbAnalysisStatus but is a separate type, so a value
 * of one type is never an instance of the other.
 */
public sealed class RuntimeAnalysisStatus {
    public abstract val value: kotlin.String

    public object AnalysisToBeScheduled : RuntimeAnalysisStatus() {
        override val value: kotlin.String = "ANALYSIS_TO_BE_SCHEDULED"
    }

    public object AnalysisStarted : RuntimeAnalysisStatus() {
        override val value: kotlin.String = "ANALYSIS_STARTED"
    }

    public object AnalysisSuccess : RuntimeAnalysisStatus() {
        override val value: kotlin.String = "ANALYSIS_SUCCESS"
    }

    public object AnalysisFailed : RuntimeAnalysisStatus() {
        override val value: kotlin.String = "ANALYSIS_FAILED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuntimeAnalysisStatus()

    public companion object {
        /**
         * ANALYSIS_PARTIAL_SUCCESS has no case here, so it becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): RuntimeAnalysisStatus = when (value) {
            "ANALYSIS_TO_BE_SCHEDULED" -> AnalysisToBeScheduled
            "ANALYSIS_STARTED" -> AnalysisStarted
            "ANALYSIS_SUCCESS" -> AnalysisSuccess
            "ANALYSIS_FAILED" -> AnalysisFailed
            else -> SdkUnknown(value)
        }
    }
}
