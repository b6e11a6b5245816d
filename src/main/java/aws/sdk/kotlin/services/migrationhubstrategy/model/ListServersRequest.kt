/*
 * Collects six optional listing parameters: filter value, group filters, server criteria, sort
 * order, page size and next token. None is checked at build, so an empty DSL block gives a valid
 * request with every field null.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListServersRequest private constructor(builder: Builder) {
    public val filterValue: kotlin.String? = builder.filterValue
    /**
     * Each Group pairs an optional GroupName with a value. A null list and an empty list are kept
     * distinct.
     */
    public val groupIdFilter: List<Group>? = builder.groupIdFilter
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val serverCriteria: ServerCriteria? = builder.serverCriteria
    public val sort: SortOrder? = builder.sort

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListServersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filterValue: kotlin.String? = null
        public var groupIdFilter: List<Group>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var serverCriteria: ServerCriteria? = null
        public var sort: SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListServersRequest = ListServersRequest(this)
    }
}
