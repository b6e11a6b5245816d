/*
 * Describes a data collector: its health, id, version, host name, address, two timestamps and a
 * nested configuration summary. All of these are optional and are read once from the Builder
 * during construction.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Collector private constructor(builder: Builder) {
    public val collectorHealth: CollectorHealth? = builder.collectorHealth
    public val collectorId: kotlin.String? = builder.collectorId
    public val collectorVersion: kotlin.String? = builder.collectorVersion
    /**
     * The nested ConfigurationSummary holds the collector's remote, pipeline and version control
     * settings.
     */
    public val configurationSummary: ConfigurationSummary? = builder.configurationSummary
    public val hostName: kotlin.String? = builder.hostName
    public val ipAddress: kotlin.String? = builder.ipAddress
    /**
     * Both timestamps are kept as raw strings rather than parsed into an Instant, so ordering them
     * by time requires parsing them first.
     */
    public val lastActivityTimeStamp: kotlin.String? = builder.lastActivityTimeStamp
    public val registeredTimeStamp: kotlin.String? = builder.registeredTimeStamp

    @SdkDsl
    public class Builder {
        public var collectorHealth: CollectorHealth? = null
        public var collectorId: kotlin.String? = null
        public var collectorVersion: kotlin.String? = null
        public var configurationSummary: ConfigurationSummary? = null
        public var hostName: kotlin.String? = null
        public var ipAddress: kotlin.String? = null
        public var lastActivityTimeStamp: kotlin.String? = null
        public var registeredTimeStamp: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Collector = Collector(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
