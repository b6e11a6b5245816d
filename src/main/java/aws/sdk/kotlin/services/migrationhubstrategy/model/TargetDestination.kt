/*
 * Closed set of deployment destinations, each object carrying its wire string, with SdkUnknown
 * catching strings not in the list. fromValue is the parser, and value gives the string back for
 * each case.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class TargetDestination {
    /**
     * For each listed object this equals the string matched for it in fromValue, so
     * fromValue(x.value) returns x. Keep both in step when adding or renaming a case.
     */
    public abstract val value: kotlin.String

    public object NoneSpecified : TargetDestination() {
        override val value: kotlin.String = "None specified"
    }

    public object AwsElasticBeanStalk : TargetDestination() {
        override val value: kotlin.String = "AWS Elastic BeanStalk"
    }

    public object AwsFargate : TargetDestination() {
        override val value: kotlin.String = "AWS Fargate"
    }

    public object AmazonElasticCloudComputeEc2 : TargetDestination() {
        override val value: kotlin.String = "Amazon Elastic Cloud Compute (EC2)"
    }

    public object AmazonElasticContainerServiceEcs : TargetDestination() {
        override val value: kotlin.String = "Amazon Elastic Container Service (ECS)"
    }

    public object AmazonElasticKubernetesServiceEks : TargetDestination() {
        override val value: kotlin.String = "Amazon Elastic Kubernetes Service (EKS)"
    }

    public object AuroraMySQL : TargetDestination() {
        override val value: kotlin.String = "Aurora MySQL"
    }

    public object AuroraPostgreSQL : TargetDestination() {
        override val value: kotlin.String = "Aurora PostgreSQL"
    }

    public object AmazonRelationalDatabaseServiceOnMySQL : TargetDestination() {
        override val value: kotlin.String = "Amazon Relational Database Service on MySQL"
    }

    public object AmazonRelationalDatabaseServiceOnPostgreSQL : TargetDestination() {
        override val value: kotlin.String = "Amazon Relational Database Service on PostgreSQL"
    }

    public object AmazonDocumentDB : TargetDestination() {
        override val value: kotlin.String = "Amazon DocumentDB"
    }

    public object AmazonDynamoDB : TargetDestination() {
        override val value: kotlin.String = "Amazon DynamoDB"
    }

    /**
     * when compares whole strings, so this plain name and its "on MySQL" and "on PostgreSQL"
     * variants never shadow each other, and branch order does not change the result.
     */
    public object AmazonRelationalDatabaseService : TargetDestination() {
        override val value: kotlin.String = "Amazon Relational Database Service"
    }

    public object BabelfishForAuroraPostgreSQL : TargetDestination() {
        override val value: kotlin.String = "Babelfish for Aurora PostgreSQL"
    }

    /**
     * Keeps the raw text, so value returns exactly the string that was read, even for a
     * destination this list does not name.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TargetDestination()

    public companion object {
        /**
         * Example: "Amazon Elastic Cloud Compute (EC2)", with its parentheses, maps to
         * AmazonElasticCloudComputeEc2. "Amazon Elastic Cloud Compute" alone, or any other
         * spelling, becomes SdkUnknown with that text. Strings are never trimmed or case-folded
         * before matching.
         */
        public fun fromValue(value: kotlin.String): TargetDestination = when (value) {
            "None specified" -> NoneSpecified
            "AWS Elastic BeanStalk" -> AwsElasticBeanStalk
            "AWS Fargate" -> AwsFargate
            "Amazon Elastic Cloud Compute (EC2)" -> AmazonElasticCloudComputeEc2
            "Amazon Elastic Container Service (ECS)" -> AmazonElasticContainerServiceEcs
            "Amazon Elastic Kubernetes Service (EKS)" -> AmazonElasticKubernetesServiceEks
            "Aurora MySQL" -> AuroraMySQL
            "Aurora PostgreSQL" -> AuroraPostgreSQL
            "Amazon Relational Database Service on MySQL" -> AmazonRelationalDatabaseServiceOnMySQL
            "Amazon Relational Database Service on PostgreSQL" -> AmazonRelationalDatabaseServiceOnPostgreSQL
            "Amazon DocumentDB" -> AmazonDocumentDB
            "Amazon DynamoDB" -> AmazonDynamoDB
            "Amazon Relational Database Service" -> AmazonRelationalDatabaseService
            "Babelfish for Aurora PostgreSQL" -> BabelfishForAuroraPostgreSQL
            else -> SdkUnknown(value)
        }
    }
}
