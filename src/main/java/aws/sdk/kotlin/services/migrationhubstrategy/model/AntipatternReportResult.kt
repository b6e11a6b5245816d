/*
 * An immutable result for one antipattern report: the analyzer that produced it, its S3 object,
 * its status and a status message. Every field is optional, and it is built only through Builder,
 * since the constructor is private.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AntipatternReportResult private constructor(builder: Builder) {
    /**
     * A union, so callers check which analyzer variant it holds; SdkUnknown marks a variant this
     * code does not model.
     */
    public val analyzerName: AnalyzerNameUnion? = builder.analyzerName
    public val antiPatternReportS3Object: S3Object? = builder.antiPatternReportS3Object
    public val antipatternReportStatus: AntipatternReportStatus? = builder.antipatternReportStatus
    public val antipatternReportStatusMessage: kotlin.String? = builder.antipatternReportStatusMessage

    @SdkDsl
    public class Builder {
        public var analyzerName: AnalyzerNameUnion? = null
        public var antiPatternReportS3Object: S3Object? = null
        public var antipatternReportStatus: AntipatternReportStatus? = null
        public var antipatternReportStatusMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AntipatternReportResult = AntipatternReportResult(this)

        /**
         * No field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
