/*
 * Immutable pair of an optional pipeline type and its configuration timestamp, copied once from a
 * Builder at construction.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PipelineInfo private constructor(builder: Builder) {
    public val pipelineConfigurationTimeStamp: kotlin.String? = builder.pipelineConfigurationTimeStamp
    /**
     * The timestamp above is kept as a raw String and is never parsed or checked.
     */
    public val pipelineType: PipelineType? = builder.pipelineType

    @SdkDsl
    public class Builder {
        public var pipelineConfigurationTimeStamp: kotlin.String? = null
        public var pipelineType: PipelineType? = null

        /**
         * The constructor is internal, so builders, and therefore instances, are created only
         * inside this module.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineInfo = PipelineInfo(this)

        /**
         * Returns the builder unchanged, because neither field is required and null is accepted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
