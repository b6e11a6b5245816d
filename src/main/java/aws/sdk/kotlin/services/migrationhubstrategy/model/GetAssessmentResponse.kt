/*
 * Carries an assessment's id, its targets and its data-collection details. Each field is copied
 * as-is from a builder whose constructor is module-internal, and any of them may be null.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAssessmentResponse private constructor(builder: Builder) {
    public val assessmentTargets: List<AssessmentTarget>? = builder.assessmentTargets
    public val dataCollectionDetails: DataCollectionDetails? = builder.dataCollectionDetails
    public val id: kotlin.String? = builder.id

    @SdkDsl
    public class Builder {
        public var assessmentTargets: List<AssessmentTarget>? = null
        public var dataCollectionDetails: DataCollectionDetails? = null
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAssessmentResponse = GetAssessmentResponse(this)

        /**
         * No-op that returns this, because none of the three fields is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
