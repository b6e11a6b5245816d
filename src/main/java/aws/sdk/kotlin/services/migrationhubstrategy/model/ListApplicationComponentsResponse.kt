package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListApplicationComponentsResponse private constructor(builder: Builder) {
    /**
     * The information about application component.
     */
    public val applicationComponentInfos: List<ApplicationComponentDetail>? = builder.applicationComponentInfos
    /**
     * The token from a previous call that you use to retrieve the next set of results. For example, if a previous call to this action returned 100 items, but you set `maxResults` to 10, you receive a set of 10 results along with a token. Use that token in this query to get the next set of 10.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListApplicationComponentsResponse(")
        append("applicationComponentInfos=$applicationComponentInfos,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Uses the same two fields as equals, with nulls hashing to 0, so equal responses always share
     * a hash.
     */
    override fun hashCode(): Int {
        var result = applicationComponentInfos?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The same instance returns true before any field is compared. Null or any other class is
        // never equal.
        if (other == null || this::class != other::class) return false

        other as ListApplicationComponentsResponse

        if (applicationComponentInfos != other.applicationComponentInfos) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Fields the block does not set keep this response's values, so copy { nextToken = null }
     * changes only the token.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListApplicationComponentsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationComponentInfos: List<ApplicationComponentDetail>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Both fields are carried over so copy can start from a full snapshot of the response.
        @PublishedApi
        internal constructor(x: ListApplicationComponentsResponse): this() {
            this.applicationComponentInfos = x.applicationComponentInfos
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListApplicationComponentsResponse = ListApplicationComponentsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListApplicationComponentsResponse = Builder().apply(block).build()
    }
}
