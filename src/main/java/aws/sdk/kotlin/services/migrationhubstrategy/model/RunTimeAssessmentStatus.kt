/*
 * Lists seven data collection task states, each a singleton whose value is a lower camel case
 * string. fromValue converts a received string to its object and wraps any other string in
 * SdkUnknown. Because the value strings differ in case from the object names, matching must use
 * value, not the Kotlin name.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class RunTimeAssessmentStatus {
    public abstract val value: kotlin.String

    /**
     * Each value here begins with a lower-case letter, unlike the uppercase constants in
     * RuntimeAnalysisStatus.
     */
    public object DataCollectionTaskToBeScheduled : RunTimeAssessmentStatus() {
        override val value: kotlin.String = "dataCollectionTaskToBeScheduled"
    }

    public object DataCollectionTaskScheduled : RunTimeAssessmentStatus() {
        override val value: kotlin.String = "dataCollectionTaskScheduled"
    }

    public object DataCollectionTaskStarted : RunTimeAssessmentStatus() {
        override val value: kotlin.String = "dataCollectionTaskStarted"
    }

    public object DataCollectionTaskStopped : RunTimeAssessmentStatus() {
        override val value: kotlin.String = "dataCollectionTaskStopped"
    }

    public object DataCollectionTaskSuccess : RunTimeAssessmentStatus() {
        override val value: kotlin.String = "dataCollectionTaskSuccess"
    }

    public object DataCollectionTaskFailed : RunTimeAssessmentStatus() {
        override val value: kotlin.String = "dataCollectionTaskFailed"
    }

    public object DataCollectionTaskPartialSuccess : RunTimeAssessmentStatus() {
        override val value: kotlin.String = "dataCollectionTaskPartialSuccess"
    }

    /**
     * Keeps the raw text in value, so reading value gives back exactly the string that fromValue
     * received.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RunTimeAssessmentStatus()

    public companion object {
        /**
         * The match is exact: "DataCollectionTaskSuccess", spelled like the object name with a
         * capital D, is not a known value and yields SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): RunTimeAssessmentStatus = when (value) {
            "dataCollectionTaskToBeScheduled" -> DataCollectionTaskToBeScheduled
            "dataCollectionTaskScheduled" -> DataCollectionTaskScheduled
            "dataCollectionTaskStarted" -> DataCollectionTaskStarted
            "dataCollectionTaskStopped" -> DataCollectionTaskStopped
            "dataCollectionTaskSuccess" -> DataCollectionTaskSuccess
            "dataCollectionTaskFailed" -> DataCollectionTaskFailed
            "dataCollectionTaskPartialSuccess" -> DataCollectionTaskPartialSuccess
            else -> SdkUnknown(value)
        }
    }
}
