/*
 * Holds an immutable pair of optional request values, maxResults and nextToken, which can only be
 * created through its Builder. Callers fill a Builder inside a lambda passed to the companion
 * invoke or to copy, and build() hands that builder to the private constructor, which reads each
 * field once. Equality, hashing and toString all cover both fields in the same order.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCollectorsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListCollectorsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * A field left null counts as 0, so maxResults = 5 with nextToken null gives 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCollectorsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so fields the block does not set keep
     * their current values, and this object itself stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListCollectorsRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListCollectorsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCollectorsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCollectorsRequest = ListCollectorsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
