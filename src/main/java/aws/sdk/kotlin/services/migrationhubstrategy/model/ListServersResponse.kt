/*
 * Holds one page of server details plus a nullable nextToken. serverInfos uses the same
 * ServerDetail type as GetServerDetailsResponse.serverDetail.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListServersResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val serverInfos: List<ServerDetail>? = builder.serverInfos

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var serverInfos: List<ServerDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListServersResponse = ListServersResponse(this)

        /**
         * Returns this, so null fields stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
