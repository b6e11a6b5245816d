/*
 * Identifies the server whose strategies are requested. serverId is the only field and must be set
 * inside the DSL block.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetServerStrategiesRequest private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException if serverId is still null when build runs.
     */
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetServerStrategiesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetServerStrategiesRequest = GetServerStrategiesRequest(this)
    }
}
