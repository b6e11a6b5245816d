/*
 * Groups a collector's configuration: lists of IP-address-based and vCenter-based remote info,
 * pipeline info and version control info, plus one remote source code analysis server entry. Each
 * field is nullable and is read from the Builder once at construction.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfigurationSummary private constructor(builder: Builder) {
    /**
     * A null list means the value was not set, which is distinct from an empty list.
     */
    public val ipAddressBasedRemoteInfoList: List<IpAddressBasedRemoteInfo>? = builder.ipAddressBasedRemoteInfoList
    public val pipelineInfoList: List<PipelineInfo>? = builder.pipelineInfoList
    public val remoteSourceCodeAnalysisServerInfo: RemoteSourceCodeAnalysisServerInfo? = builder.remoteSourceCodeAnalysisServerInfo
    public val vcenterBasedRemoteInfoList: List<VcenterBasedRemoteInfo>? = builder.vcenterBasedRemoteInfoList
    public val versionControlInfoList: List<VersionControlInfo>? = builder.versionControlInfoList

    @SdkDsl
    public class Builder {
        public var ipAddressBasedRemoteInfoList: List<IpAddressBasedRemoteInfo>? = null
        public var pipelineInfoList: List<PipelineInfo>? = null
        /**
         * This field is a single object, unlike the four list fields beside it.
         */
        public var remoteSourceCodeAnalysisServerInfo: RemoteSourceCodeAnalysisServerInfo? = null
        public var vcenterBasedRemoteInfoList: List<VcenterBasedRemoteInfo>? = null
        public var versionControlInfoList: List<VersionControlInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConfigurationSummary = ConfigurationSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
