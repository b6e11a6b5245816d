/*
 * Defines the comparison operators that AssessmentTarget requires, each tied to its wire string.
 * The fromValue function maps strings back and wraps unlisted ones in SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class Condition {
    public abstract val value: kotlin.String

    public object Equals : Condition() {
        override val value: kotlin.String = "EQUALS"
    }

    public object NotEquals : Condition() {
        override val value: kotlin.String = "NOT_EQUALS"
    }

    public object Contains : Condition() {
        override val value: kotlin.String = "CONTAINS"
    }

    public object NotContains : Condition() {
        override val value: kotlin.String = "NOT_CONTAINS"
    }

    /**
     * AssessmentTarget.Builder.correctErrors sets SdkUnknown("no value provided") when no
     * condition was given, so that text can appear as a condition's value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Condition()

    public companion object {
        public fun fromValue(value: kotlin.String): Condition = when (value) {
            "EQUALS" -> Equals
            "NOT_EQUALS" -> NotEquals
            "CONTAINS" -> Contains
            "NOT_CONTAINS" -> NotContains
            else -> SdkUnknown(value)
        }
    }
}
