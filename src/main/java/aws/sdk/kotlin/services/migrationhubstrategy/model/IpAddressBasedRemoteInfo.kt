/*
 * Holds the auth type, OS type and configuration timestamp of an IP-address-based remote. All
 * three are nullable and unchecked.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IpAddressBasedRemoteInfo private constructor(builder: Builder) {
    public val authType: AuthType? = builder.authType
    /**
     * The timestamp is kept as a plain String; it is not parsed and its format is not checked
     * here.
     */
    public val ipAddressConfigurationTimeStamp: kotlin.String? = builder.ipAddressConfigurationTimeStamp
    public val osType: OsType? = builder.osType

    @SdkDsl
    public class Builder {
        public var authType: AuthType? = null
        public var ipAddressConfigurationTimeStamp: kotlin.String? = null
        public var osType: OsType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IpAddressBasedRemoteInfo = IpAddressBasedRemoteInfo(this)

        /**
         * Returns this, since nothing is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
