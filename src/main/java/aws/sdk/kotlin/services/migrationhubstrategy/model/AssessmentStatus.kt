/*
 * Represents an assessment's state as one of four listed statuses, or as SdkUnknown holding any
 * other status string.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class AssessmentStatus {
    public abstract val value: kotlin.String

    public object InProgress : AssessmentStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
    }

    public object Complete : AssessmentStatus() {
        override val value: kotlin.String = "COMPLETE"
    }

    public object Failed : AssessmentStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public object Stopped : AssessmentStatus() {
        override val value: kotlin.String = "STOPPED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AssessmentStatus()

    public companion object {
        /**
         * An unlisted status does not throw but comes back as SdkUnknown, so code that branches on
         * status has to handle that case as well as the four listed ones.
         */
        public fun fromValue(value: kotlin.String): AssessmentStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "COMPLETE" -> Complete
            "FAILED" -> Failed
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }
    }
}
