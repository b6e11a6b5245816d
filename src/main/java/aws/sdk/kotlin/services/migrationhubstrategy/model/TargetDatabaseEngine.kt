/*
 * Closed set of target database engine names, with one singleton object per known wire string.
 * SdkUnknown holds any string outside the list, so parsing never throws on a new value.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class TargetDatabaseEngine {
    /**
     * The exact string sent and received for this engine; for SdkUnknown it is whatever string was
     * passed in.
     */
    public abstract val value: kotlin.String

    public object NoneSpecified : TargetDatabaseEngine() {
        override val value: kotlin.String = "None specified"
    }

    public object AmazonAurora : TargetDatabaseEngine() {
        override val value: kotlin.String = "Amazon Aurora"
    }

    public object AwsPostgreSQL : TargetDatabaseEngine() {
        override val value: kotlin.String = "AWS PostgreSQL"
    }

    public object MySQL : TargetDatabaseEngine() {
        override val value: kotlin.String = "MySQL"
    }

    public object MicrosoftSqlServer : TargetDatabaseEngine() {
        override val value: kotlin.String = "Microsoft SQL Server"
    }

    public object OracleDatabase : TargetDatabaseEngine() {
        override val value: kotlin.String = "Oracle Database"
    }

    public object MariaDB : TargetDatabaseEngine() {
        override val value: kotlin.String = "MariaDB"
    }

    public object Sap : TargetDatabaseEngine() {
        override val value: kotlin.String = "SAP"
    }

    public object Db2Luw : TargetDatabaseEngine() {
        override val value: kotlin.String = "Db2 LUW"
    }

    public object MongoDB : TargetDatabaseEngine() {
        override val value: kotlin.String = "MongoDB"
    }

    /**
     * A data class, so two SdkUnknown values with the same string are equal, while the listed
     * objects are single instances.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TargetDatabaseEngine()

    public companion object {
        /**
         * Matching compares the whole string exactly, including spaces and case. "None specified"
         * maps to NoneSpecified, while "None Specified", or "MySQL " with a trailing space,
         * becomes SdkUnknown holding that text.
         */
        public fun fromValue(value: kotlin.String): TargetDatabaseEngine = when (value) {
            "None specified" -> NoneSpecified
            "Amazon Aurora" -> AmazonAurora
            "AWS PostgreSQL" -> AwsPostgreSQL
            "MySQL" -> MySQL
            "Microsoft SQL Server" -> MicrosoftSqlServer
            "Oracle Database" -> OracleDatabase
            "MariaDB" -> MariaDB
            "SAP" -> Sap
            "Db2 LUW" -> Db2Luw
            "MongoDB" -> MongoDB
            else -> SdkUnknown(value)
        }
    }
}
