/*
 * Immutable snapshot of one server's assessment: its identity, type, system information, data
 * collection status, antipattern report location and status, strategy summaries, recommendation,
 * and any error. Every property is nullable and is copied from the Builder once at construction,
 * so later changes to the Builder do not affect a built instance. Only module code can create the
 * Builder.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerDetail private constructor(builder: Builder) {
    /**
     * Location of the antipattern report. Its status and status message are separate properties,
     * and nothing ties them to this one or requires them to be set together.
     */
    public val antipatternReportS3Object: S3Object? = builder.antipatternReportS3Object
    public val antipatternReportStatus: AntipatternReportStatus? = builder.antipatternReportStatus
    public val antipatternReportStatusMessage: kotlin.String? = builder.antipatternReportStatusMessage
    public val applicationComponentStrategySummary: List<StrategySummary>? = builder.applicationComponentStrategySummary
    public val dataCollectionStatus: RunTimeAssessmentStatus? = builder.dataCollectionStatus
    public val id: kotlin.String? = builder.id
    /**
     * Stored as a smithy Instant, unlike the String timestamps in PipelineInfo and
     * RemoteSourceCodeAnalysisServerInfo.
     */
    public val lastAnalyzedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastAnalyzedTimestamp
    public val listAntipatternSeveritySummary: List<AntipatternSeveritySummary>? = builder.listAntipatternSeveritySummary
    public val name: kotlin.String? = builder.name
    public val recommendationSet: RecommendationSet? = builder.recommendationSet
    public val serverError: ServerError? = builder.serverError
    /**
     * A plain String rather than a sealed value type, so any text is kept as it is.
     */
    public val serverType: kotlin.String? = builder.serverType
    public val statusMessage: kotlin.String? = builder.statusMessage
    public val systemInfo: SystemInfo? = builder.systemInfo

    @SdkDsl
    public class Builder {
        public var antipatternReportS3Object: S3Object? = null
        public var antipatternReportStatus: AntipatternReportStatus? = null
        public var antipatternReportStatusMessage: kotlin.String? = null
        public var applicationComponentStrategySummary: List<StrategySummary>? = null
        public var dataCollectionStatus: RunTimeAssessmentStatus? = null
        public var id: kotlin.String? = null
        public var lastAnalyzedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var listAntipatternSeveritySummary: List<AntipatternSeveritySummary>? = null
        public var name: kotlin.String? = null
        public var recommendationSet: RecommendationSet? = null
        public var serverError: ServerError? = null
        public var serverType: kotlin.String? = null
        public var statusMessage: kotlin.String? = null
        public var systemInfo: SystemInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServerDetail = ServerDetail(this)

        /**
         * Returns the builder unchanged, because no property is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
