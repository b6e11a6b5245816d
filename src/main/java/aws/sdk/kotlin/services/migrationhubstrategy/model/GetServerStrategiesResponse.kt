/*
 * Holds the nullable list of server strategies from the response. Its builder is module-internal.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetServerStrategiesResponse private constructor(builder: Builder) {
    public val serverStrategies: List<ServerStrategy>? = builder.serverStrategies

    @SdkDsl
    public class Builder {
        public var serverStrategies: List<ServerStrategy>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetServerStrategiesResponse = GetServerStrategiesResponse(this)

        /**
         * Returns this unchanged, so a null list stays null rather than becoming empty.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
