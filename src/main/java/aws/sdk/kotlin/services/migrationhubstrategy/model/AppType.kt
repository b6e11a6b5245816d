/*
 * Models application types as a closed hierarchy in which each case carries the exact string used
 * on the wire. The fromValue function turns a known string into its singleton object and keeps any
 * other string unchanged in SdkUnknown, so parsing never fails on a value not listed here. Reading
 * value back from any case gives the string that produced it, so a value survives a round trip.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

/**
 * Each known case is an object, so it can be compared by identity. A when expression over this
 * type must also handle SdkUnknown to be exhaustive.
 */
public sealed class AppType {
    public abstract val value: kotlin.String

    public object DotNetFramework : AppType() {
        override val value: kotlin.String = "DotNetFramework"
    }

    public object Java : AppType() {
        override val value: kotlin.String = "Java"
    }

    public object SQLServer : AppType() {
        override val value: kotlin.String = "SQLServer"
    }

    public object Iis : AppType() {
        override val value: kotlin.String = "IIS"
    }

    public object Oracle : AppType() {
        override val value: kotlin.String = "Oracle"
    }

    public object Other : AppType() {
        override val value: kotlin.String = "Other"
    }

    public object Tomcat : AppType() {
        override val value: kotlin.String = "Tomcat"
    }

    public object JBoss : AppType() {
        override val value: kotlin.String = "JBoss"
    }

    public object Spring : AppType() {
        override val value: kotlin.String = "Spring"
    }

    public object MongoDb : AppType() {
        override val value: kotlin.String = "Mongo DB"
    }

    public object Db2 : AppType() {
        override val value: kotlin.String = "DB2"
    }

    public object MariaDb : AppType() {
        override val value: kotlin.String = "Maria DB"
    }

    public object MySQL : AppType() {
        override val value: kotlin.String = "MySQL"
    }

    public object Sybase : AppType() {
        override val value: kotlin.String = "Sybase"
    }

    public object PostgreSQLServer : AppType() {
        override val value: kotlin.String = "PostgreSQLServer"
    }

    public object Cassandra : AppType() {
        override val value: kotlin.String = "Cassandra"
    }

    public object IbmWebSphere : AppType() {
        override val value: kotlin.String = "IBM WebSphere"
    }

    public object OracleWebLogic : AppType() {
        override val value: kotlin.String = "Oracle WebLogic"
    }

    public object VisualBasic : AppType() {
        override val value: kotlin.String = "Visual Basic"
    }

    /**
     * Unknown is an ordinary case that matches only the literal string "Unknown". It is separate
     * from SdkUnknown, which holds strings this type does not list.
     */
    public object Unknown : AppType() {
        override val value: kotlin.String = "Unknown"
    }

    public object DotnetCore : AppType() {
        override val value: kotlin.String = "DotnetCore"
    }

    public object Dotnet : AppType() {
        override val value: kotlin.String = "Dotnet"
    }

    /**
     * Because this is a data class, two instances holding the same string are equal, so
     * SdkUnknown("X") == SdkUnknown("X").
     */
    public data class SdkUnknown(override val value: kotlin.String) : AppType()

    public companion object {
        /**
         * Matching is exact and case-sensitive on the whole string. "Other" returns the Other
         * object, while "other" or "Other " falls through to SdkUnknown. Several wire strings
         * contain spaces or differ in case from their object names, so this table and each
         * object's value must be changed together.
         */
        public fun fromValue(value: kotlin.String): AppType = when (value) {
            "DotNetFramework" -> DotNetFramework
            "Java" -> Java
            "SQLServer" -> SQLServer
            "IIS" -> Iis
            "Oracle" -> Oracle
            "Other" -> Other
            "Tomcat" -> Tomcat
            "JBoss" -> JBoss
            "Spring" -> Spring
            "Mongo DB" -> MongoDb
            "DB2" -> Db2
            "Maria DB" -> MariaDb
            "MySQL" -> MySQL
            "Sybase" -> Sybase
            "PostgreSQLServer" -> PostgreSQLServer
            "Cassandra" -> Cassandra
            "IBM WebSphere" -> IbmWebSphere
            "Oracle WebLogic" -> OracleWebLogic
            "Visual Basic" -> VisualBasic
            "Unknown" -> Unknown
            "DotnetCore" -> DotnetCore
            "Dotnet" -> Dotnet
            else -> SdkUnknown(value)
        }
    }
}
