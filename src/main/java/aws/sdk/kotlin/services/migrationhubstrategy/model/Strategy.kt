/*
 * Models a strategy name as a closed set of seven singleton objects plus an SdkUnknown wrapper for
 * any other string. fromValue maps each exact, case-sensitive name to its singleton and wraps
 * anything else, so an unrecognized name still yields a Strategy that keeps its text in value.
 * values lists only the seven known singletons and builds that list lazily on first use.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class Strategy {
    public abstract val value: String

    public companion object {
        /**
         * For example, "Rehost" returns Rehost, while "rehost" matches no branch and returns
         * SdkUnknown("rehost").
         */
        public fun fromValue(value: String): Strategy = when (value) {
            "Rehost" -> Rehost
            "Retain" -> Retain
            "Refactor" -> Refactor
            "Relocate" -> Relocate
            "Repurchase" -> Repurchase
            "Replatform" -> Replatform
            "Retirement" -> Retirement
            else -> SdkUnknown(value)
        }

        public fun values(): List<Strategy> = values

        /**
         * Kept in alphabetical order, which differs from the branch order in fromValue, and
         * created once then reused by every call to values.
         */
        private val values: List<Strategy> by lazy {
            listOf(
                Refactor,
                Rehost,
                Relocate,
                Replatform,
                Repurchase,
                Retain,
                Retirement
            )
        }

    }

    public object Refactor : Strategy() {
        override val value: String = "Refactor"

        override fun toString(): String = "Refactor"
    }

    public object Rehost : Strategy() {
        override val value: String = "Rehost"

        override fun toString(): String = "Rehost"
    }

    public object Relocate : Strategy() {
        override val value: String = "Relocate"

        override fun toString(): String = "Relocate"
    }

    public object Replatform : Strategy() {
        override val value: String = "Replatform"

        override fun toString(): String = "Replatform"
    }

    public object Repurchase : Strategy() {
        override val value: String = "Repurchase"

        override fun toString(): String = "Repurchase"
    }

    public object Retain : Strategy() {
        override val value: String = "Retain"

        override fun toString(): String = "Retain"
    }

    public object Retirement : Strategy() {
        override val value: String = "Retirement"

        override fun toString(): String = "Retirement"
    }

    /**
     * Being a data class, two SdkUnknown instances holding the same text are equal, and none of
     * them ever appears in values.
     */
    public data class SdkUnknown(override val value: String) : Strategy() {
        override fun toString(): String = "SdkUnknown($value)"
    }
}
