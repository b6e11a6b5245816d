/*
 * Carries the optional identifier returned once report generation starts, as an immutable value
 * made from a nested Builder. The companion's invoke and copy both run a caller's block on a
 * Builder and then build. For invoke that Builder starts empty, and for copy it is seeded from
 * this instance, so copy changes only what the block sets. Equality, hashing and toString use just
 * id, and a null id hashes to 0.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartRecommendationReportGenerationResponse private constructor(builder: Builder) {
    /**
     * The identifier associated with the generated report file.
     */
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartRecommendationReportGenerationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartRecommendationReportGenerationResponse(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StartRecommendationReportGenerationResponse

        if (id != other.id) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartRecommendationReportGenerationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StartRecommendationReportGenerationResponse): this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): StartRecommendationReportGenerationResponse = StartRecommendationReportGenerationResponse(this)

        // Returns the builder as it is, since id is optional and null is accepted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
