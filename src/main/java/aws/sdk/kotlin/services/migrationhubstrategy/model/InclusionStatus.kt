/*
 * Maps the two inclusion states to objects whose strings begin with a lowercase letter. Any other
 * text becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class InclusionStatus {
    public abstract val value: kotlin.String

    public object ExcludeFromAssessment : InclusionStatus() {
        override val value: kotlin.String = "excludeFromAssessment"
    }

    public object IncludeInAssessment : InclusionStatus() {
        override val value: kotlin.String = "includeInAssessment"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InclusionStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): InclusionStatus = when (value) {
            "excludeFromAssessment" -> ExcludeFromAssessment
            "includeInAssessment" -> IncludeInAssessment
            else -> SdkUnknown(value)
        }
    }
}
