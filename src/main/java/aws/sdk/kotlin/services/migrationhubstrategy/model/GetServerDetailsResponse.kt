/*
 * Returns a server's detail, the applications associated with it and a nextToken string. All three
 * fields are nullable and are copied straight from a module-internal builder.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetServerDetailsResponse private constructor(builder: Builder) {
    public val associatedApplications: List<AssociatedApplication>? = builder.associatedApplications
    public val nextToken: kotlin.String? = builder.nextToken
    public val serverDetail: ServerDetail? = builder.serverDetail

    @SdkDsl
    public class Builder {
        public var associatedApplications: List<AssociatedApplication>? = null
        public var nextToken: kotlin.String? = null
        public var serverDetail: ServerDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetServerDetailsResponse = GetServerDetailsResponse(this)

        /**
         * Returns this, since no field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
