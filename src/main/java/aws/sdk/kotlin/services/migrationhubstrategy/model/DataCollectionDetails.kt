package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * This object helps to find the count of total servers in a strategy recommendation's scope for which data collection
 * has failed, is still in progress or has succeeded.
 */
public class DataCollectionDetails private constructor(builder: Builder) {
    /**
     * This field holds the timestamp of when the data collection for the servers in a recommendation report scope ended.
     */
    public val completionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.completionTime

    /**
     * This field holds the count of the assessments that failed.
     */
    public val failed: kotlin.Int? = builder.failed

    /**
     * This field holds the count of the assessments that are still in progress.
     */
    public val inProgress: kotlin.Int? = builder.inProgress

    /**
     * This field holds the count of total servers in a recommendation report scope.
     */
    public val servers: kotlin.Int? = builder.servers

    /**
     * This field holds the timestamp of when the data collection for the servers in a recommendation report scope
     * started.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    /**
     * This field holds the status of the data collection for the servers in a recommendation report scope.
     */
    public val status: AssessmentStatus? = builder.status

    /**
     * This field is an exception message that relays more information about a data collection scope if its state is `Warning`,
     * `Failed`, or `Stopped`.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage

    /**
     * This field holds the count of the assessments that succeeded.
     */
    public val success: kotlin.Int? = builder.success

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.migrationhubstrategy.model.DataCollectionDetails =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataCollectionDetails(")
        append("completionTime=$completionTime,")
        append("failed=$failed,")
        append("inProgress=$inProgress,")
        append("servers=$servers,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("success=$success")
        append(")")
    }

    /**
     * This follows the usual 31-multiplier scheme, and a null field adds 0. With only success = 5
     * and everything else null, the result is 5. Int overflow wraps silently. The fields folded in
     * here must stay the same set that equals compares.
     */
    override fun hashCode(): Int {
        var result = completionTime?.hashCode() ?: 0
        // Int fields are added as their own value rather than through hashCode(). For Int the two
        // give the same number.
        result = 31 * result + (failed ?: 0)
        result = 31 * result + (inProgress ?: 0)
        result = 31 * result + (servers ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (success ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass never compares equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.migrationhubstrategy.model.DataCollectionDetails

        // All eight fields take part. A field added to the class must also be added here, in
        // hashCode, in toString and in the copy constructor.
        if (completionTime != other.completionTime) return false
        if (failed != other.failed) return false
        if (inProgress != other.inProgress) return false
        if (servers != other.servers) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (success != other.success) return false

        return true
    }

    /**
     * With the default empty block, the copy equals the original. The block only overrides the
     * fields it sets.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.migrationhubstrategy.model.DataCollectionDetails =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The copy constructor reads every field from the source. A field left out here would
        // silently reset to null in copy().
        @PublishedApi
        internal constructor(x: DataCollectionDetails) : this() {
            completionTime = x.completionTime
            failed = x.failed
            inProgress = x.inProgress
            servers = x.servers
            startTime = x.startTime
            status = x.status
            statusMessage = x.statusMessage
            success = x.success
        }

        /**
         * This field holds the timestamp of when the data collection for the servers in a recommendation report scope ended.
         */
        public var completionTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * This field holds the count of the assessments that failed.
         */
        public var failed: kotlin.Int? = null

        /**
         * This field holds the count of the assessments that are still in progress.
         */
        public var inProgress: kotlin.Int? = null

        /**
         * This field holds the count of total servers in a recommendation report scope.
         */
        public var servers: kotlin.Int? = null

        /**
         * This field holds the timestamp of when the data collection for the servers in a recommendation report scope
         * started.
         */
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * This field holds the status of the data collection for the servers in a recommendation report scope.
         */
        public var status: AssessmentStatus? = null

        /**
         * This field is an exception message that relays more information about a data collection scope if its state is `Warning`,
         * `Failed`, or `Stopped`.
         */
        public var statusMessage: kotlin.String? = null

        /**
         * This field holds the count of the assessments that succeeded.
         */
        public var success: kotlin.Int? = null

        @PublishedApi
        internal fun build(): DataCollectionDetails = DataCollectionDetails(this)

        // Every field is optional, so there is nothing to default here.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
