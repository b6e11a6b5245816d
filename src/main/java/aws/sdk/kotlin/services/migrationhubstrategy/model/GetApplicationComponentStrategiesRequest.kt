/*
 * A request carrying one required application component id. The constructor throws
 * IllegalArgumentException if the id was never set.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetApplicationComponentStrategiesRequest private constructor(builder: Builder) {
    /**
     * GetApplicationComponentStrategiesRequest { } fails here with the shown message. Unlike the
     * other builders in this package, this Builder has no correctErrors step that fills in a
     * default.
     */
    public val applicationComponentId: kotlin.String = requireNotNull(builder.applicationComponentId) { "A non-null value must be provided for applicationComponentId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetApplicationComponentStrategiesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicationComponentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetApplicationComponentStrategiesRequest = GetApplicationComponentStrategiesRequest(this)
    }
}
