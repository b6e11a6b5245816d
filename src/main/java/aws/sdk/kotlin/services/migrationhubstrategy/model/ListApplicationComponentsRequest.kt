package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through Builder. Each property is read once at construction, so later builder edits
 * do not affect a built request.
 */
public class ListApplicationComponentsRequest private constructor(builder: Builder) {
    /**
     * Criteria for filtering application components.
     */
    public val applicationComponentCriteria: ApplicationComponentCriteria? = builder.applicationComponentCriteria
    /**
     * Criteria for filtering the values of list of application components.
     */
    public val filterValue: String? = builder.filterValue
    /**
     * The group ID specified in to filter on.
     */
    public val groupIdFilter: List<Group>? = builder.groupIdFilter
    /**
     * The maximum number of items to include in the response.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The token from a previous call that you use to retrieve the next set of results. For example, if a previous call to this action returned 100 items, but you set `maxResults` to 10, you receive a set of 10 results along with a token. Use that token in this query to get the next set of 10.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * Sorts the list of application components on their basis on last modified timestamp.
     */
    public val sort: SortOrder? = builder.sort

    override fun toString(): String = buildString {
        append("ListApplicationComponentsRequest(")
        append("applicationComponentCriteria=$applicationComponentCriteria,")
        append("filterValue=$filterValue,")
        append("groupIdFilter=$groupIdFilter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sort=$sort")
        append(")")
    }

    override fun hashCode(): Int {
        var result = applicationComponentCriteria?.hashCode() ?: 0
        result = 31 * result + (filterValue?.hashCode() ?: 0)
        result = 31 * result + (groupIdFilter?.hashCode() ?: 0)
        // maxResults, being an Int, enters as its own value rather than through hashCode(). With
        // only maxResults = 10 set, the total is 10 * 31 * 31 = 9610.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching runtime classes, not an is-check, keeps equals symmetric. groupIdFilter, as a
        // List, is compared element by element.
        if (other == null || this::class != other::class) return false

        other as ListApplicationComponentsRequest

        if (applicationComponentCriteria != other.applicationComponentCriteria) return false
        if (filterValue != other.filterValue) return false
        if (groupIdFilter != other.groupIdFilter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sort != other.sort) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListApplicationComponentsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationComponentCriteria: ApplicationComponentCriteria? = null
        public var filterValue: String? = null
        public var groupIdFilter: List<Group>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sort: SortOrder? = null

        @PublishedApi
        internal constructor()

        // Every field is carried over, so a field the copy block leaves alone keeps the original's
        // value instead of reverting to null.
        @PublishedApi
        internal constructor(x: ListApplicationComponentsRequest): this() {
            this.applicationComponentCriteria = x.applicationComponentCriteria
            this.filterValue = x.filterValue
            this.groupIdFilter = x.groupIdFilter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sort = x.sort
        }

        @PublishedApi
        internal fun build(): ListApplicationComponentsRequest = ListApplicationComponentsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListApplicationComponentsRequest = Builder().apply(block).build()
    }
}
