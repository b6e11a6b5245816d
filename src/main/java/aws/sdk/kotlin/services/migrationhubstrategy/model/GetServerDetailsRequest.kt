/*
 * Asks for one server's details by serverId, with optional paging through maxResults and
 * nextToken. serverId is checked at build time, and copy makes a new request from an existing one
 * with selected fields changed.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetServerDetailsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Throws IllegalArgumentException with this message when serverId is still null at build.
     */
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetServerDetailsRequest = Builder().apply(block).build()
    }

    /**
     * Example: req.copy { nextToken = "t2" } keeps maxResults and serverId from req and replaces
     * only nextToken. Build then runs the serverId check again.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetServerDetailsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetServerDetailsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): GetServerDetailsRequest = GetServerDetailsRequest(this)
    }
}
