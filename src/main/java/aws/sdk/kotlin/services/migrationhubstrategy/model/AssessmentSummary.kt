/*
 * Aggregates an assessment's results: an antipattern report location, status and message, the time
 * of the last analysis, and lists of summaries for antipattern severities, application components
 * and servers. Every field is nullable and is read from the Builder once in the constructor, so
 * reassigning a builder property later has no effect on a built summary. Instances are created
 * inside the module through the internal build().
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssessmentSummary private constructor(builder: Builder) {
    public val antipatternReportS3Object: S3Object? = builder.antipatternReportS3Object
    public val antipatternReportStatus: AntipatternReportStatus? = builder.antipatternReportStatus
    public val antipatternReportStatusMessage: kotlin.String? = builder.antipatternReportStatusMessage
    /**
     * This timestamp uses the runtime's Instant type, unlike Collector, whose timestamps are plain
     * strings.
     */
    public val lastAnalyzedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastAnalyzedTimestamp
    /**
     * A null list means the value is absent, which is distinct from an empty list, so a reader
     * must check for both.
     */
    public val listAntipatternSeveritySummary: List<AntipatternSeveritySummary>? = builder.listAntipatternSeveritySummary
    public val listApplicationComponentStatusSummary: List<ApplicationComponentStatusSummary>? = builder.listApplicationComponentStatusSummary
    /**
     * This list and listServerStrategySummary share the StrategySummary element type, so they can
     * be told apart only by which field holds them.
     */
    public val listApplicationComponentStrategySummary: List<StrategySummary>? = builder.listApplicationComponentStrategySummary
    public val listApplicationComponentSummary: List<ApplicationComponentSummary>? = builder.listApplicationComponentSummary
    public val listServerStatusSummary: List<ServerStatusSummary>? = builder.listServerStatusSummary
    public val listServerStrategySummary: List<StrategySummary>? = builder.listServerStrategySummary
    public val listServerSummary: List<ServerSummary>? = builder.listServerSummary

    @SdkDsl
    public class Builder {
        public var antipatternReportS3Object: S3Object? = null
        public var antipatternReportStatus: AntipatternReportStatus? = null
        public var antipatternReportStatusMessage: kotlin.String? = null
        public var lastAnalyzedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var listAntipatternSeveritySummary: List<AntipatternSeveritySummary>? = null
        public var listApplicationComponentStatusSummary: List<ApplicationComponentStatusSummary>? = null
        public var listApplicationComponentStrategySummary: List<StrategySummary>? = null
        public var listApplicationComponentSummary: List<ApplicationComponentSummary>? = null
        public var listServerStatusSummary: List<ServerStatusSummary>? = null
        public var listServerStrategySummary: List<StrategySummary>? = null
        public var listServerSummary: List<ServerSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssessmentSummary = AssessmentSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
