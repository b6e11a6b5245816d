/*
 * Maps destination strings, which contain spaces and mixed case, to singleton cases. The fromValue
 * function needs an exact match, so "AWS Fargate" gives AwsFargate while "AWS fargate" gives
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class AwsManagedTargetDestination {
    public abstract val value: kotlin.String

    /**
     * NoneSpecified is a real listed value matched from its own string. It is not a fallback for
     * missing input.
     */
    public object NoneSpecified : AwsManagedTargetDestination() {
        override val value: kotlin.String = "None specified"
    }

    public object AwsElasticBeanStalk : AwsManagedTargetDestination() {
        override val value: kotlin.String = "AWS Elastic BeanStalk"
    }

    public object AwsFargate : AwsManagedTargetDestination() {
        override val value: kotlin.String = "AWS Fargate"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AwsManagedTargetDestination()

    public companion object {
        public fun fromValue(value: kotlin.String): AwsManagedTargetDestination = when (value) {
            "None specified" -> NoneSpecified
            "AWS Elastic BeanStalk" -> AwsElasticBeanStalk
            "AWS Fargate" -> AwsFargate
            else -> SdkUnknown(value)
        }
    }
}
