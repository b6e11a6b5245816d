/*
 * The known analysis kinds, each carrying the wire string it maps to. fromValue turns a string
 * back into its kind.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class AnalysisType {
    public abstract val value: kotlin.String

    public object SourceCodeAnalysis : AnalysisType() {
        override val value: kotlin.String = "SOURCE_CODE_ANALYSIS"
    }

    public object DatabaseAnalysis : AnalysisType() {
        override val value: kotlin.String = "DATABASE_ANALYSIS"
    }

    public object RuntimeAnalysis : AnalysisType() {
        override val value: kotlin.String = "RUNTIME_ANALYSIS"
    }

    public object BinaryAnalysis : AnalysisType() {
        override val value: kotlin.String = "BINARY_ANALYSIS"
    }

    /**
     * A data class, so two unknowns holding the same raw string compare equal, and that string is
     * kept for sending back unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AnalysisType()

    public companion object {
        /**
         * Matching is exact and case-sensitive. "RUNTIME_ANALYSIS" gives RuntimeAnalysis, while
         * "runtime_analysis" gives SdkUnknown("runtime_analysis").
         */
        public fun fromValue(value: kotlin.String): AnalysisType = when (value) {
            "SOURCE_CODE_ANALYSIS" -> SourceCodeAnalysis
            "DATABASE_ANALYSIS" -> DatabaseAnalysis
            "RUNTIME_ANALYSIS" -> RuntimeAnalysis
            "BINARY_ANALYSIS" -> BinaryAnalysis
            else -> SdkUnknown(value)
        }
    }
}
