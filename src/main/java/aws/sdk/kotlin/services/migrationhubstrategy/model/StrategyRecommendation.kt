/*
 * Closed set of recommendation levels, each object holding its wire string. SdkUnknown holds any
 * string the set doesn't list, so a value from the service never fails to parse.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class StrategyRecommendation {
    public abstract val value: kotlin.String

    public object Recommended : StrategyRecommendation() {
        override val value: kotlin.String = "recommended"
    }

    public object ViableOption : StrategyRecommendation() {
        override val value: kotlin.String = "viableOption"
    }

    public object NotRecommended : StrategyRecommendation() {
        override val value: kotlin.String = "notRecommended"
    }

    public object Potential : StrategyRecommendation() {
        override val value: kotlin.String = "potential"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StrategyRecommendation()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "viableOption" gives ViableOption, but
         * "ViableOption" gives SdkUnknown("ViableOption"), whose value still returns the raw
         * string.
         */
        public fun fromValue(value: kotlin.String): StrategyRecommendation = when (value) {
            "recommended" -> Recommended
            "viableOption" -> ViableOption
            "notRecommended" -> NotRecommended
            "potential" -> Potential
            else -> SdkUnknown(value)
        }
    }
}
