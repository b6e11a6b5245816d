/*
 * Two sort directions, ASC and DESC, as singletons; any other string is held by SdkUnknown with
 * its text unchanged.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class SortOrder {
    public abstract val value: kotlin.String

    public object Asc : SortOrder() {
        override val value: kotlin.String = "ASC"
    }

    public object Desc : SortOrder() {
        override val value: kotlin.String = "DESC"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SortOrder()

    public companion object {
        /**
         * The match is exact, so "asc" or "ascending" yields SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): SortOrder = when (value) {
            "ASC" -> Asc
            "DESC" -> Desc
            else -> SdkUnknown(value)
        }
    }
}
