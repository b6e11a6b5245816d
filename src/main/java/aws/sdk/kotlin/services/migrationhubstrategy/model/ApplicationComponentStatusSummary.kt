/*
 * Holds a count and an analysis status, both of which default to null in the builder. There is no
 * companion invoke, so instances are created only through the internal build().
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ApplicationComponentStatusSummary private constructor(builder: Builder) {
    public val count: kotlin.Int? = builder.count
    public val srcCodeOrDbAnalysisStatus: SrcCodeOrDbAnalysisStatus? = builder.srcCodeOrDbAnalysisStatus

    @SdkDsl
    public class Builder {
        public var count: kotlin.Int? = null
        public var srcCodeOrDbAnalysisStatus: SrcCodeOrDbAnalysisStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ApplicationComponentStatusSummary = ApplicationComponentStatusSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
