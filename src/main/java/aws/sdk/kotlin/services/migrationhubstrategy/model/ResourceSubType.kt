/*
 * Three known resource subtypes, each a singleton whose value is the exact string that fromValue
 * matches; any other string goes into SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class ResourceSubType {
    public abstract val value: kotlin.String

    public object Database : ResourceSubType() {
        override val value: kotlin.String = "Database"
    }

    public object Process : ResourceSubType() {
        override val value: kotlin.String = "Process"
    }

    public object DatabaseProcess : ResourceSubType() {
        override val value: kotlin.String = "DatabaseProcess"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceSubType()

    public companion object {
        /**
         * DatabaseProcess is matched only as the whole string, not as Database plus Process, and
         * "database" in lower case falls through to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ResourceSubType = when (value) {
            "Database" -> Database
            "Process" -> Process
            "DatabaseProcess" -> DatabaseProcess
            else -> SdkUnknown(value)
        }
    }
}
