/*
 * Maps the two known group-name strings to singleton objects and keeps any other string in
 * SdkUnknown, so value always gives back the original text.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class GroupName {
    public abstract val value: kotlin.String

    public object ExternalId : GroupName() {
        override val value: kotlin.String = "ExternalId"
    }

    public object ExternalSourceType : GroupName() {
        override val value: kotlin.String = "ExternalSourceType"
    }

    public data class SdkUnknown(override val value: kotlin.String) : GroupName()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ExternalId" gives ExternalId, while "externalid"
         * gives SdkUnknown("externalid").
         */
        public fun fromValue(value: kotlin.String): GroupName = when (value) {
            "ExternalId" -> ExternalId
            "ExternalSourceType" -> ExternalSourceType
            else -> SdkUnknown(value)
        }
    }
}
