/*
 * Holds the two optional inputs for starting report generation as an immutable value built through
 * a nested mutable Builder. Callers fill a Builder inside a lambda, and build hands it to the
 * private constructor, which reads each field once. The copy method seeds a new Builder from an
 * existing instance, so only the fields the lambda sets change. Equality, hashing and the string
 * form all cover both fields, and either field may be null.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartRecommendationReportGenerationRequest private constructor(builder: Builder) {
    /**
     * The group of servers.
     */
    public val groupIdFilter: List<Group>? = builder.groupIdFilter

    /**
     * The output format of the report file.
     */
    public val outputFormat: OutputFormat? = builder.outputFormat

    public companion object {
        /**
         * Lets callers write StartRecommendationReportGenerationRequest { outputFormat = ... },
         * because invoke runs the block on a fresh Builder and then builds it.
         */
        public operator fun invoke(block: Builder.() -> Unit): StartRecommendationReportGenerationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartRecommendationReportGenerationRequest(")
        append("groupIdFilter=$groupIdFilter,")
        append("outputFormat=$outputFormat")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the field hashes as 31 times the first plus the second, using 0 for a null
        // field, so equal instances hash alike.
        var result = groupIdFilter?.hashCode() ?: 0
        result = 31 * result + (outputFormat?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StartRecommendationReportGenerationRequest

        if (groupIdFilter != other.groupIdFilter) return false
        if (outputFormat != other.outputFormat) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartRecommendationReportGenerationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var groupIdFilter: List<Group>? = null

        public var outputFormat: OutputFormat? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StartRecommendationReportGenerationRequest): this() {
            this.groupIdFilter = x.groupIdFilter
            this.outputFormat = x.outputFormat
        }

        @PublishedApi
        internal fun build(): StartRecommendationReportGenerationRequest = StartRecommendationReportGenerationRequest(this)

        // Has nothing to repair because neither field is required, so the builder comes back
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
