/*
 * Asks for a page of analyzable servers, with optional page size, continuation token and sort
 * order. Nothing is required, so both the DSL block and copy always build successfully.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAnalyzableServersRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val sort: SortOrder? = builder.sort

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAnalyzableServersRequest = Builder().apply(block).build()
    }

    /**
     * Example: r.copy { nextToken = "n" } keeps r's maxResults and sort and replaces only the
     * token. With no block, it returns a new object with the same field values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAnalyzableServersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var sort: SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAnalyzableServersRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sort = x.sort
        }

        @PublishedApi
        internal fun build(): ListAnalyzableServersRequest = ListAnalyzableServersRequest(this)
    }
}
