/*
 * Wraps the single required assessment identifier for stopping an assessment, built through a
 * nested Builder whose field stays nullable until build. The private constructor rejects a missing
 * id with an IllegalArgumentException from requireNotNull. As a result, every built instance holds
 * a non-null assessmentId, which equality, hashing and toString use directly.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopAssessmentRequest private constructor(builder: Builder) {
    /**
     * The ID of the assessment to stop.
     */
    public val assessmentId: kotlin.String = requireNotNull(builder.assessmentId) { "A non-null value must be provided for assessmentId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopAssessmentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopAssessmentRequest(")
        append("assessmentId=$assessmentId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = assessmentId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StopAssessmentRequest

        if (assessmentId != other.assessmentId) return false

        return true
    }

    /**
     * copy starts from this instance's id, so a block that sets nothing returns an equal request.
     */
    public fun copy(block: Builder.() -> Unit = {}): StopAssessmentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var assessmentId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StopAssessmentRequest): this() {
            this.assessmentId = x.assessmentId
        }

        @PublishedApi
        internal fun build(): StopAssessmentRequest = StopAssessmentRequest(this)

        internal fun correctErrors(): Builder {
            // Fills a missing id with an empty string so a later build passes the non-null check,
            // and leaves an id that is already set alone.
            if (assessmentId == null) assessmentId = ""
            return this
        }
    }
}
