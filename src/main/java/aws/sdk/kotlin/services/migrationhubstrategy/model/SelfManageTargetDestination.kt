/*
 * Four self-managed destinations whose values are readable strings with spaces and parentheses.
 * fromValue needs the exact text, and SdkUnknown keeps any other string.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class SelfManageTargetDestination {
    public abstract val value: kotlin.String

    public object NoneSpecified : SelfManageTargetDestination() {
        /**
         * The value contains a space and lower-case words, so it has to be matched exactly as
         * written.
         */
        override val value: kotlin.String = "None specified"
    }

    public object AmazonElasticCloudComputeEc2 : SelfManageTargetDestination() {
        override val value: kotlin.String = "Amazon Elastic Cloud Compute (EC2)"
    }

    public object AmazonElasticContainerServiceEcs : SelfManageTargetDestination() {
        override val value: kotlin.String = "Amazon Elastic Container Service (ECS)"
    }

    public object AmazonElasticKubernetesServiceEks : SelfManageTargetDestination() {
        override val value: kotlin.String = "Amazon Elastic Kubernetes Service (EKS)"
    }

    /**
     * Data class equality compares value, so two unknown destinations with the same text are
     * equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SelfManageTargetDestination()

    public companion object {
        /**
         * Whitespace and punctuation both count: "Amazon Elastic Cloud Compute(EC2)" without the
         * space, or "EC2" on its own, gives SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): SelfManageTargetDestination = when (value) {
            "None specified" -> NoneSpecified
            "Amazon Elastic Cloud Compute (EC2)" -> AmazonElasticCloudComputeEc2
            "Amazon Elastic Container Service (ECS)" -> AmazonElasticContainerServiceEcs
            "Amazon Elastic Kubernetes Service (EKS)" -> AmazonElasticKubernetesServiceEks
            else -> SdkUnknown(value)
        }
    }
}
