/*
 * Read-only snapshot of a server's CPU architecture, file system type, network list and OS info.
 * Values are assigned on the Builder and copied into vals by build() without any check.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SystemInfo private constructor(builder: Builder) {
    public val cpuArchitecture: kotlin.String? = builder.cpuArchitecture
    public val fileSystemType: kotlin.String? = builder.fileSystemType
    public val networkInfoList: List<NetworkInfo>? = builder.networkInfoList
    public val osInfo: OsInfo? = builder.osInfo

    @SdkDsl
    public class Builder {
        public var cpuArchitecture: kotlin.String? = null
        public var fileSystemType: kotlin.String? = null
        public var networkInfoList: List<NetworkInfo>? = null
        public var osInfo: OsInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SystemInfo = SystemInfo(this)

        /**
         * Returns this without touching any field, so values that were never set stay null after
         * build().
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
