// Small replacement for the runtime library these files were written against: only the members the
// project calls, written from those calls.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { EPOCH_SECONDS }

public data class Instant(public val epochSeconds: Long, public val nanosecondsOfSecond: Int) {
    public companion object {
        public fun fromEpochSeconds(seconds: Long, nanoseconds: Int = 0): Instant = Instant(seconds, nanoseconds)
    }
}
