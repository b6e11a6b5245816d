/*
 * Holds the optional assessment summary of the portfolio. Nothing is required, so build cannot
 * fail on missing data.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPortfolioSummaryResponse private constructor(builder: Builder) {
    public val assessmentSummary: AssessmentSummary? = builder.assessmentSummary

    @SdkDsl
    public class Builder {
        public var assessmentSummary: AssessmentSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetPortfolioSummaryResponse = GetPortfolioSummaryResponse(this)

        /**
         * Returns this without changes.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
