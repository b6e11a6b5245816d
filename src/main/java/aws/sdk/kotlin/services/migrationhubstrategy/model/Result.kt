/*
 * Read-only record of one analysis: its status, its type, an optional list of antipattern report
 * results and a status message, all copied from a Builder that only module code can create.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Result private constructor(builder: Builder) {
    public val analysisStatus: AnalysisStatusUnion? = builder.analysisStatus
    public val analysisType: AnalysisType? = builder.analysisType
    /**
     * The property holds the same list reference the builder held, and null and an empty list stay
     * distinct.
     */
    public val antipatternReportResultList: List<AntipatternReportResult>? = builder.antipatternReportResultList
    public val statusMessage: kotlin.String? = builder.statusMessage

    @SdkDsl
    public class Builder {
        public var analysisStatus: AnalysisStatusUnion? = null
        public var analysisType: AnalysisType? = null
        public var antipatternReportResultList: List<AntipatternReportResult>? = null
        public var statusMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Result = Result(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
