/*
 * Lists five runtime analyzer names as singleton objects whose values are exact uppercase strings.
 * fromValue maps a string back to its object, and SdkUnknown keeps any name it does not recognise.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class RunTimeAnalyzerName {
    public abstract val value: kotlin.String

    public object A2cAnalyzer : RunTimeAnalyzerName() {
        override val value: kotlin.String = "A2C_ANALYZER"
    }

    public object RehostAnalyzer : RunTimeAnalyzerName() {
        override val value: kotlin.String = "REHOST_ANALYZER"
    }

    public object EmpPaAnalyzer : RunTimeAnalyzerName() {
        override val value: kotlin.String = "EMP_PA_ANALYZER"
    }

    public object DatabaseAnalyzer : RunTimeAnalyzerName() {
        override val value: kotlin.String = "DATABASE_ANALYZER"
    }

    public object SctAnalyzer : RunTimeAnalyzerName() {
        override val value: kotlin.String = "SCT_ANALYZER"
    }

    /**
     * This is a data class, so two SdkUnknown instances with the same text are equal, while the
     * known values are single objects and compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RunTimeAnalyzerName()

    public companion object {
        /**
         * The match is case-sensitive: "sct_analyzer" becomes SdkUnknown("sct_analyzer").
         */
        public fun fromValue(value: kotlin.String): RunTimeAnalyzerName = when (value) {
            "A2C_ANALYZER" -> A2cAnalyzer
            "REHOST_ANALYZER" -> RehostAnalyzer
            "EMP_PA_ANALYZER" -> EmpPaAnalyzer
            "DATABASE_ANALYZER" -> DatabaseAnalyzer
            "SCT_ANALYZER" -> SctAnalyzer
            else -> SdkUnknown(value)
        }
    }
}
