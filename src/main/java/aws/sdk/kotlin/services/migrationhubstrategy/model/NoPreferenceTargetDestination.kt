/*
 * Names six deployment targets as singleton objects keyed by their exact display strings, with
 * SdkUnknown keeping any other string. fromValue and value convert between the string and the
 * object without loss. Known cases compare by identity, and SdkUnknown compares by its text.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class NoPreferenceTargetDestination {
    public abstract val value: kotlin.String

    public object NoneSpecified : NoPreferenceTargetDestination() {
        override val value: kotlin.String = "None specified"
    }

    public object AwsElasticBeanStalk : NoPreferenceTargetDestination() {
        override val value: kotlin.String = "AWS Elastic BeanStalk"
    }

    public object AwsFargate : NoPreferenceTargetDestination() {
        override val value: kotlin.String = "AWS Fargate"
    }

    public object AmazonElasticCloudComputeEc2 : NoPreferenceTargetDestination() {
        override val value: kotlin.String = "Amazon Elastic Cloud Compute (EC2)"
    }

    public object AmazonElasticContainerServiceEcs : NoPreferenceTargetDestination() {
        override val value: kotlin.String = "Amazon Elastic Container Service (ECS)"
    }

    public object AmazonElasticKubernetesServiceEks : NoPreferenceTargetDestination() {
        override val value: kotlin.String = "Amazon Elastic Kubernetes Service (EKS)"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NoPreferenceTargetDestination()

    public companion object {
        /**
         * Matching is exact, parentheses and capitals included: "Amazon Elastic Cloud Compute
         * (EC2)" gives AmazonElasticCloudComputeEc2, but "AWS Elastic Beanstalk" with a lowercase
         * s gives SdkUnknown. The NoneSpecified here is a different object from the NoneSpecified
         * of the engine types.
         */
        public fun fromValue(value: kotlin.String): NoPreferenceTargetDestination = when (value) {
            "None specified" -> NoneSpecified
            "AWS Elastic BeanStalk" -> AwsElasticBeanStalk
            "AWS Fargate" -> AwsFargate
            "Amazon Elastic Cloud Compute (EC2)" -> AmazonElasticCloudComputeEc2
            "Amazon Elastic Container Service (ECS)" -> AmazonElasticContainerServiceEcs
            "Amazon Elastic Kubernetes Service (EKS)" -> AmazonElasticKubernetesServiceEks
            else -> SdkUnknown(value)
        }
    }
}
