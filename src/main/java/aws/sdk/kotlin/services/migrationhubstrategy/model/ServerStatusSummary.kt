/*
 * Pairs a run time assessment status with a count, both optional and copied from a Builder that
 * only this module can create.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerStatusSummary private constructor(builder: Builder) {
    /**
     * A nullable Int, so a null count stays null and is not turned into zero.
     */
    public val count: kotlin.Int? = builder.count
    public val runTimeAssessmentStatus: RunTimeAssessmentStatus? = builder.runTimeAssessmentStatus

    @SdkDsl
    public class Builder {
        public var count: kotlin.Int? = null
        public var runTimeAssessmentStatus: RunTimeAssessmentStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServerStatusSummary = ServerStatusSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
