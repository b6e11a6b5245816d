/*
 * Has one known case, NoneSpecified. fromValue maps only the exact string "None specified" to it
 * and wraps every other string, including "none specified", in SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class HomogeneousTargetDatabaseEngine {
    public abstract val value: kotlin.String

    public object NoneSpecified : HomogeneousTargetDatabaseEngine() {
        override val value: kotlin.String = "None specified"
    }

    public data class SdkUnknown(override val value: kotlin.String) : HomogeneousTargetDatabaseEngine()

    public companion object {
        public fun fromValue(value: kotlin.String): HomogeneousTargetDatabaseEngine = when (value) {
            "None specified" -> NoneSpecified
            else -> SdkUnknown(value)
        }
    }
}
