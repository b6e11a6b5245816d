/*
 * Request with no fields, so the DSL block has nothing to set and GetLatestAssessmentIdRequest {}
 * is enough. Every instance carries no data.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLatestAssessmentIdRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetLatestAssessmentIdRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLatestAssessmentIdRequest = GetLatestAssessmentIdRequest(this)
    }
}
