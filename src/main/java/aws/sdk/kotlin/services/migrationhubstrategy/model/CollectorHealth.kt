/*
 * Maps two health states to and from their strings. Any other string becomes SdkUnknown rather
 * than causing an error.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class CollectorHealth {
    public abstract val value: kotlin.String

    public object CollectorHealthy : CollectorHealth() {
        override val value: kotlin.String = "COLLECTOR_HEALTHY"
    }

    public object CollectorUnhealthy : CollectorHealth() {
        override val value: kotlin.String = "COLLECTOR_UNHEALTHY"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CollectorHealth()

    public companion object {
        /**
         * "COLLECTOR_HEALTHY" returns CollectorHealthy, while "HEALTHY" returns
         * SdkUnknown("HEALTHY").
         */
        public fun fromValue(value: kotlin.String): CollectorHealth = when (value) {
            "COLLECTOR_HEALTHY" -> CollectorHealthy
            "COLLECTOR_UNHEALTHY" -> CollectorUnhealthy
            else -> SdkUnknown(value)
        }
    }
}
