/*
 * Holds an immutable response with an optional list of Collector values and an optional nextToken,
 * and it can only be built through its Builder. The companion invoke and copy both run a caller's
 * lambda on a Builder and pass it to build(), whose private constructor reads the fields once.
 * equals, hashCode and toString cover both fields.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCollectorsResponse private constructor(builder: Builder) {
    public val collectors: List<Collector>? = builder.collectors
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListCollectorsResponse(")
        append("collectors=$collectors,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and a list's hash depends on its elements, so two responses
        // with equal lists in the same order hash alike.
        var result = collectors?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCollectorsResponse

        if (collectors != other.collectors) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListCollectorsResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListCollectorsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var collectors: List<Collector>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCollectorsResponse) : this() {
            // The list is assigned by reference, so a response made through copy refers to the
            // same list object as the original.
            this.collectors = x.collectors
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCollectorsResponse = ListCollectorsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
