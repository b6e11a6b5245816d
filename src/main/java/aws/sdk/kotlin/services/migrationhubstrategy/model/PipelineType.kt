/*
 * Has one known pipeline value, AZURE_DEVOPS, as a singleton; every other string becomes an
 * SdkUnknown that carries the original text.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class PipelineType {
    public abstract val value: kotlin.String

    public object AzureDevops : PipelineType() {
        override val value: kotlin.String = "AZURE_DEVOPS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PipelineType()

    public companion object {
        /**
         * The match is case-sensitive, so "azure_devops" maps to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PipelineType = when (value) {
            "AZURE_DEVOPS" -> AzureDevops
            else -> SdkUnknown(value)
        }
    }
}
