/*
 * Lists the criteria as singleton cases, each paired with its wire string. The fromValue function
 * maps a string back to its case and wraps any unlisted string in SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class ApplicationComponentCriteria {
    public abstract val value: kotlin.String

    /**
     * NotDefined is a regular listed value. It is unrelated to SdkUnknown, which arises only from
     * unlisted strings.
     */
    public object NotDefined : ApplicationComponentCriteria() {
        override val value: kotlin.String = "NOT_DEFINED"
    }

    public object AppName : ApplicationComponentCriteria() {
        override val value: kotlin.String = "APP_NAME"
    }

    public object ServerId : ApplicationComponentCriteria() {
        override val value: kotlin.String = "SERVER_ID"
    }

    /**
     * This object has the same simple name as the top-level AppType class in this package. Inside
     * this class, the bare name AppType resolves to this object, so code here that needs the
     * AppType class must qualify it.
     */
    public object AppType : ApplicationComponentCriteria() {
        override val value: kotlin.String = "APP_TYPE"
    }

    public object Strategy : ApplicationComponentCriteria() {
        override val value: kotlin.String = "STRATEGY"
    }

    public object Destination : ApplicationComponentCriteria() {
        override val value: kotlin.String = "DESTINATION"
    }

    public object AnalysisStatus : ApplicationComponentCriteria() {
        override val value: kotlin.String = "ANALYSIS_STATUS"
    }

    public object ErrorCategory : ApplicationComponentCriteria() {
        override val value: kotlin.String = "ERROR_CATEGORY"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ApplicationComponentCriteria()

    public companion object {
        /**
         * Here "APP_TYPE" maps to the nested AppType object, not to the top-level AppType class.
         */
        public fun fromValue(value: kotlin.String): ApplicationComponentCriteria = when (value) {
            "NOT_DEFINED" -> NotDefined
            "APP_NAME" -> AppName
            "SERVER_ID" -> ServerId
            "APP_TYPE" -> AppType
            "STRATEGY" -> Strategy
            "DESTINATION" -> Destination
            "ANALYSIS_STATUS" -> AnalysisStatus
            "ERROR_CATEGORY" -> ErrorCategory
            else -> SdkUnknown(value)
        }
    }
}
