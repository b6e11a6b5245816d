/*
 * Five server operating system values as singletons whose values are camel case strings; fromValue
 * converts a string back to its object and wraps unknown strings in SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

/**
 * Differs from OsType: its strings are camel case, as in "WindowsServer", so "WINDOWS" from OsType
 * would become SdkUnknown here.
 */
public sealed class ServerOsType {
    public abstract val value: kotlin.String

    public object WindowsServer : ServerOsType() {
        override val value: kotlin.String = "WindowsServer"
    }

    public object AmazonLinux : ServerOsType() {
        override val value: kotlin.String = "AmazonLinux"
    }

    public object EndOfSupportWindowsServer : ServerOsType() {
        override val value: kotlin.String = "EndOfSupportWindowsServer"
    }

    public object Redhat : ServerOsType() {
        override val value: kotlin.String = "Redhat"
    }

    /**
     * Other is a listed value; it is not used as a fallback for unknown strings.
     */
    public object Other : ServerOsType() {
        override val value: kotlin.String = "Other"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServerOsType()

    public companion object {
        public fun fromValue(value: kotlin.String): ServerOsType = when (value) {
            "WindowsServer" -> WindowsServer
            "AmazonLinux" -> AmazonLinux
            "EndOfSupportWindowsServer" -> EndOfSupportWindowsServer
            "Redhat" -> Redhat
            "Other" -> Other
            else -> SdkUnknown(value)
        }
    }
}
