/*
 * Wraps the single nullable assessment id from the response. Its builder can only be created
 * inside this module.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLatestAssessmentIdResponse private constructor(builder: Builder) {
    public val id: kotlin.String? = builder.id

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLatestAssessmentIdResponse = GetLatestAssessmentIdResponse(this)

        /**
         * Returns this untouched, since a null id is allowed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
