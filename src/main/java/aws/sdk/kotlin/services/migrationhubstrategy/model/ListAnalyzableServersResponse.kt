/*
 * Holds one page of analyzable server summaries plus a continuation token as an immutable value.
 * Instances are made only through Builder: the companion invoke applies a block to a fresh Builder
 * and builds, while copy seeds a Builder from an existing instance, applies overrides, then builds
 * a new object. Equality, hashing and toString all use both fields.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAnalyzableServersResponse private constructor(builder: Builder) {
    /**
     * Returns the list of servers that are analyzable.
     */
    public val analyzableServers: List<AnalyzableServerSummary>? = builder.analyzableServers
    /**
     * Returns a token to use in the following request for retrieving additional results. If the value for NextToken is null, then there are no additional servers.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListAnalyzableServersResponse(")
        append("analyzableServers=$analyzableServers,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so a response with both fields null hashes to 31 * 0 + 0 = 0.
        var result = analyzableServers?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before comparing fields.
        if (other == null || this::class != other::class) return false

        other as ListAnalyzableServersResponse

        if (analyzableServers != other.analyzableServers) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block this yields an equal duplicate whose list reference is shared
     * with the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListAnalyzableServersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var analyzableServers: List<AnalyzableServerSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAnalyzableServersResponse): this() {
            this.analyzableServers = x.analyzableServers
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAnalyzableServersResponse = ListAnalyzableServersResponse(this)

        // Returns the builder unchanged, since no fields are adjusted.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListAnalyzableServersResponse = Builder().apply(block).build()
    }
}
