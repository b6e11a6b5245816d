/*
 * Describes one network interface by name, IP address, MAC address and net mask, all four required
 * non-null strings. Public code cannot create a Builder, and build throws for any field that is
 * still null. correctErrors fills those gaps so build can succeed.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NetworkInfo private constructor(builder: Builder) {
    public val interfaceName: kotlin.String = requireNotNull(builder.interfaceName) { "A non-null value must be provided for interfaceName" }
    public val ipAddress: kotlin.String = requireNotNull(builder.ipAddress) { "A non-null value must be provided for ipAddress" }
    public val macAddress: kotlin.String = requireNotNull(builder.macAddress) { "A non-null value must be provided for macAddress" }
    public val netMask: kotlin.String = requireNotNull(builder.netMask) { "A non-null value must be provided for netMask" }

    @SdkDsl
    public class Builder {
        public var interfaceName: kotlin.String? = null
        public var ipAddress: kotlin.String? = null
        public var macAddress: kotlin.String? = null
        public var netMask: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NetworkInfo = NetworkInfo(this)

        internal fun correctErrors(): Builder {
            // Each missing field becomes an empty string, so all four requireNotNull checks pass,
            // while fields already set are kept. Example: with only ipAddress set, the result has
            // that address and three empty strings.
            if (interfaceName == null) interfaceName = ""
            if (ipAddress == null) ipAddress = ""
            if (macAddress == null) macAddress = ""
            if (netMask == null) netMask = ""
            return this
        }
    }
}
