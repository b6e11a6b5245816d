/*
 * Carries two optional request values, maxResults and nextToken, in an immutable object that is
 * created only through its Builder. The companion invoke runs a caller's lambda on a fresh
 * Builder, and copy runs it on a Builder seeded from an existing instance. Either way, build()
 * then passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListImportFileTaskRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListImportFileTaskRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison plus null-aware != means two requests with both fields null are
        // equal.
        if (other == null || this::class != other::class) return false

        other as ListImportFileTaskRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListImportFileTaskRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListImportFileTaskRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListImportFileTaskRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListImportFileTaskRequest = ListImportFileTaskRequest(this)

        /**
         * Returns this builder unchanged, so any field that is still null stays null in the built
         * request.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
