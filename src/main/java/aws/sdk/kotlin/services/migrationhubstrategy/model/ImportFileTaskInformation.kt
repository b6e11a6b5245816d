/*
 * Describes one file-import task: its id and name, the S3 bucket and key it reads from, the S3
 * bucket and key of a status report, start and completion times, success and failure record
 * counts, and its status. Every field is nullable and build checks nothing, so any of them can be
 * absent. The builder is module-internal and there is no public DSL entry point.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportFileTaskInformation private constructor(builder: Builder) {
    /**
     * completionTime can be null while startTime is set, and build never compares the two
     * instants.
     */
    public val completionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.completionTime
    public val id: kotlin.String? = builder.id
    public val importName: kotlin.String? = builder.importName
    public val inputS3Bucket: kotlin.String? = builder.inputS3Bucket
    public val inputS3Key: kotlin.String? = builder.inputS3Key
    /**
     * The failed and success counts are independent Int? values. Nothing ties them to each other
     * or to status, so one can be null while the other is set.
     */
    public val numberOfRecordsFailed: kotlin.Int? = builder.numberOfRecordsFailed
    public val numberOfRecordsSuccess: kotlin.Int? = builder.numberOfRecordsSuccess
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime
    public val status: ImportFileTaskStatus? = builder.status
    public val statusReportS3Bucket: kotlin.String? = builder.statusReportS3Bucket
    public val statusReportS3Key: kotlin.String? = builder.statusReportS3Key

    @SdkDsl
    public class Builder {
        public var completionTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var id: kotlin.String? = null
        public var importName: kotlin.String? = null
        public var inputS3Bucket: kotlin.String? = null
        public var inputS3Key: kotlin.String? = null
        public var numberOfRecordsFailed: kotlin.Int? = null
        public var numberOfRecordsSuccess: kotlin.Int? = null
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: ImportFileTaskStatus? = null
        public var statusReportS3Bucket: kotlin.String? = null
        public var statusReportS3Key: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportFileTaskInformation = ImportFileTaskInformation(this)

        /**
         * Returns this unchanged, since every field is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
