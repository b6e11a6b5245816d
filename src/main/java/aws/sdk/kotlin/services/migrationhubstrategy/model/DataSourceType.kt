/*
 * Maps a data source type between its wire string and a closed set of singletons, keeping any
 * unrecognized string in SdkUnknown so it survives a round trip. Each object's value is the wire
 * form, while toString gives the Kotlin name, so Ads prints as Ads but carries
 * ApplicationDiscoveryService.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class DataSourceType {
    public abstract val value: kotlin.String

    public object Ads : DataSourceType() {
        override val value: kotlin.String = "ApplicationDiscoveryService"

        override fun toString(): kotlin.String = "Ads"
    }

    public object Import : DataSourceType() {
        override val value: kotlin.String = "Import"

        override fun toString(): kotlin.String = "Import"
    }

    public object MhsrCollector : DataSourceType() {
        override val value: kotlin.String = "StrategyRecommendationsApplicationDataCollector"

        override fun toString(): kotlin.String = "MhsrCollector"
    }

    public object Mpa : DataSourceType() {
        override val value: kotlin.String = "MPA"

        override fun toString(): kotlin.String = "Mpa"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DataSourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "mpa" yields SdkUnknown("mpa"), not Mpa.
         */
        public fun fromValue(`value`: kotlin.String): DataSourceType = when (value) {
            "Import" -> Import
            "ApplicationDiscoveryService" -> Ads
            "MPA" -> Mpa
            "StrategyRecommendationsApplicationDataCollector" -> MhsrCollector
            else -> SdkUnknown(value)
        }

        public fun values(): List<DataSourceType> = values

        /**
         * Built once on first use; lists only the four known objects, never SdkUnknown.
         */
        private val values: List<DataSourceType> by lazy {
            listOf(
                Ads,
                Import,
                MhsrCollector,
                Mpa,
            )
        }
    }
}
