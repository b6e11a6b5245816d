/*
 * Request that names one assessment by id. Outside this module it can only be created through the
 * companion's DSL block, and build fails unless id was set.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAssessmentRequest private constructor(builder: Builder) {
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public companion object {
        /**
         * Example: GetAssessmentRequest { id = "a1" } yields id "a1", while an empty block makes
         * requireNotNull throw IllegalArgumentException.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAssessmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAssessmentRequest = GetAssessmentRequest(this)
    }
}
