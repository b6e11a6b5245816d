/*
 * Immutable request carrying an optional data source type, a target list and two bucket names. It
 * is built only through its nested Builder: the caller's block sets the builder vars, and build()
 * copies them into read-only vals.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartAssessmentRequest private constructor(builder: Builder) {
    public val assessmentDataSourceType: AssessmentDataSourceType? = builder.assessmentDataSourceType
    public val assessmentTargets: List<AssessmentTarget>? = builder.assessmentTargets
    public val s3BucketForAnalysisData: kotlin.String? = builder.s3BucketForAnalysisData
    public val s3BucketForReportData: kotlin.String? = builder.s3BucketForReportData

    public companion object {
        /**
         * Lets callers write StartAssessmentRequest { s3BucketForReportData = "x" }. No field is
         * checked, so an empty block gives a request with all four values null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartAssessmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assessmentDataSourceType: AssessmentDataSourceType? = null
        public var assessmentTargets: List<AssessmentTarget>? = null
        public var s3BucketForAnalysisData: kotlin.String? = null
        public var s3BucketForReportData: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartAssessmentRequest = StartAssessmentRequest(this)
    }
}
