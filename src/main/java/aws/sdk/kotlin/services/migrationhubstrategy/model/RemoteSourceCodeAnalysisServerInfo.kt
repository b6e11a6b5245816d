/*
 * Holds one optional configuration timestamp for a remote source code analysis server, kept as a
 * plain String rather than a parsed time.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoteSourceCodeAnalysisServerInfo private constructor(builder: Builder) {
    public val remoteSourceCodeAnalysisServerConfigurationTimestamp: kotlin.String? = builder.remoteSourceCodeAnalysisServerConfigurationTimestamp

    @SdkDsl
    public class Builder {
        public var remoteSourceCodeAnalysisServerConfigurationTimestamp: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Only module code can reach build, because the Builder constructor is internal and no
         * public factory is declared.
         */
        @PublishedApi
        internal fun build(): RemoteSourceCodeAnalysisServerInfo = RemoteSourceCodeAnalysisServerInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
