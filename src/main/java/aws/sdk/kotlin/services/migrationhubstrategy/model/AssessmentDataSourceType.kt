/*
 * Names where assessment data comes from. Three listed sources are mapped to and from their wire
 * strings, and any other string is kept in SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class AssessmentDataSourceType {
    public abstract val value: kotlin.String

    /**
     * Each value here equals its object name. The fromValue function matches on value, though, so
     * value is the string that must stay fixed.
     */
    public object StrategyRecommendationsApplicationDataCollector : AssessmentDataSourceType() {
        override val value: kotlin.String = "StrategyRecommendationsApplicationDataCollector"
    }

    public object ManualImport : AssessmentDataSourceType() {
        override val value: kotlin.String = "ManualImport"
    }

    public object ApplicationDiscoveryService : AssessmentDataSourceType() {
        override val value: kotlin.String = "ApplicationDiscoveryService"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AssessmentDataSourceType()

    public companion object {
        /**
         * Matching is case-sensitive, so "ManualImport" returns ManualImport and "manualImport"
         * returns SdkUnknown("manualImport").
         */
        public fun fromValue(value: kotlin.String): AssessmentDataSourceType = when (value) {
            "StrategyRecommendationsApplicationDataCollector" -> StrategyRecommendationsApplicationDataCollector
            "ManualImport" -> ManualImport
            "ApplicationDiscoveryService" -> ApplicationDiscoveryService
            else -> SdkUnknown(value)
        }
    }
}
