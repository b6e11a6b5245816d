/*
 * Maps the strings used on the wire for server criteria to a closed set of singleton variants. Any
 * string that matches no variant is kept in a catch-all variant, so parsing never fails. fromValue
 * turns a string into a variant, value turns it back, and values lists the known singletons.
 * toString gives the variant's name rather than its wire string.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import kotlin.collections.listOf

public sealed class ServerCriteria {
    /**
     * The exact wire string, so fromValue("OS_NAME").value is again "OS_NAME".
     */
    public abstract val value: kotlin.String
        public object AnalysisStatus : ServerCriteria() {
            override val value: String = "ANALYSIS_STATUS"

            override fun toString(): String = "AnalysisStatus"
        }
        public object Destination : ServerCriteria() {
            override val value: String = "DESTINATION"

            override fun toString(): String = "Destination"
        }
        public object ErrorCategory : ServerCriteria() {
            override val value: String = "ERROR_CATEGORY"

            override fun toString(): String = "ErrorCategory"
        }
        public object NotDefined : ServerCriteria() {
            override val value: String = "NOT_DEFINED"

            override fun toString(): String = "NotDefined"
        }
        public object OsName : ServerCriteria() {
            override val value: String = "OS_NAME"

            override fun toString(): String = "OsName"
        }
        public object ServerId : ServerCriteria() {
            override val value: String = "SERVER_ID"

            override fun toString(): String = "ServerId"
        }
        public object Strategy : ServerCriteria() {
            override val value: String = "STRATEGY"

            override fun toString(): String = "Strategy"
        }
        /**
         * Holds any unmatched string. As a data class, instances with equal value compare equal.
         * It is never included in values().
         */
        public data class SdkUnknown(override val value: String) : ServerCriteria() {
            override fun toString(): String = "SdkUnknown($value)"
        }
    public companion object {
        /**
         * Matching is exact and case-sensitive, so "os_name" yields SdkUnknown("os_name").
         */
        public fun fromValue(value: kotlin.String): ServerCriteria = when (value) {
            "ANALYSIS_STATUS" -> AnalysisStatus
            "DESTINATION" -> Destination
            "ERROR_CATEGORY" -> ErrorCategory
            "NOT_DEFINED" -> NotDefined
            "OS_NAME" -> OsName
            "SERVER_ID" -> ServerId
            "STRATEGY" -> Strategy
            else -> SdkUnknown(value)
        }
        public fun values(): List<ServerCriteria> = values

        /**
         * The list is built lazily on first access and holds the seven known objects in
         * declaration order.
         */
        private val values: List<ServerCriteria> by lazy {
            listOf(AnalysisStatus, Destination, ErrorCategory, NotDefined, OsName, ServerId, Strategy)
        }
    }
}
