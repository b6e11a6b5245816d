/*
 * Represents a database engine name either as one of ten singleton objects, each holding its exact
 * display string, or as SdkUnknown carrying any other string. fromValue turns a string into the
 * matching case and value gives the string back, so no text is lost either way, even for names not
 * listed here. The known cases are objects and compare by identity. SdkUnknown is a data class, so
 * two instances with the same string are equal.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class HeterogeneousTargetDatabaseEngine {
    public abstract val value: kotlin.String

    public object NoneSpecified : HeterogeneousTargetDatabaseEngine() {
        override val value: kotlin.String = "None specified"
    }

    public object AmazonAurora : HeterogeneousTargetDatabaseEngine() {
        override val value: kotlin.String = "Amazon Aurora"
    }

    public object AwsPostgreSQL : HeterogeneousTargetDatabaseEngine() {
        override val value: kotlin.String = "AWS PostgreSQL"
    }

    public object MySQL : HeterogeneousTargetDatabaseEngine() {
        override val value: kotlin.String = "MySQL"
    }

    public object MicrosoftSqlServer : HeterogeneousTargetDatabaseEngine() {
        override val value: kotlin.String = "Microsoft SQL Server"
    }

    public object OracleDatabase : HeterogeneousTargetDatabaseEngine() {
        override val value: kotlin.String = "Oracle Database"
    }

    public object MariaDB : HeterogeneousTargetDatabaseEngine() {
        override val value: kotlin.String = "MariaDB"
    }

    public object Sap : HeterogeneousTargetDatabaseEngine() {
        override val value: kotlin.String = "SAP"
    }

    public object Db2Luw : HeterogeneousTargetDatabaseEngine() {
        override val value: kotlin.String = "Db2 LUW"
    }

    public object MongoDB : HeterogeneousTargetDatabaseEngine() {
        override val value: kotlin.String = "MongoDB"
    }

    public data class SdkUnknown(override val value: kotlin.String) : HeterogeneousTargetDatabaseEngine()

    public companion object {
        /**
         * Strings must match exactly, spaces and case included: "Db2 LUW" returns Db2Luw, but "DB2
         * LUW" returns SdkUnknown("DB2 LUW"). The same text "None specified" maps to NoneSpecified
         * here and to distinct objects of other types in the sibling enums.
         */
        public fun fromValue(value: kotlin.String): HeterogeneousTargetDatabaseEngine = when (value) {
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
