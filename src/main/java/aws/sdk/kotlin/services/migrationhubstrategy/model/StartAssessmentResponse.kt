/*
 * Holds the optional assessment identifier returned when an assessment starts, as an immutable
 * object made only through its Builder. The companion invoke and copy both run a caller block on a
 * Builder and then build, so the block decides the final value. Equality, hash and text form all
 * rest on that single field.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public class StartAssessmentResponse private constructor(builder: Builder) {
    /**
     * Assessment identifier that can be used to query the completion status using the GetAssessment API
     */
    public val assessmentId: kotlin.String? = builder.assessmentId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartAssessmentResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("StartAssessmentResponse(")
        append("assessmentId=$assessmentId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null identifier hashes to 0 through Kotlin's nullable hashCode, so two empty responses
        // share a hash and are also equal.
        var result = assessmentId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartAssessmentResponse

        if (assessmentId != other.assessmentId) return false

        return true
    }

    /**
     * Starts from this instance's value, so an empty block yields an equal but separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): StartAssessmentResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Assessment identifier that can be used to query the completion status using the GetAssessment API
         */
        public var assessmentId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.migrationhubstrategy.model.StartAssessmentResponse) : this() {
            this.assessmentId = x.assessmentId
        }
        @PublishedApi
        internal fun build(): StartAssessmentResponse = StartAssessmentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
