package aws.sdk.kotlin.services.migrationhubstrategy.model

public class StartImportFileTaskRequest private constructor(builder: Builder) {
    /**
     * Source type of the import task.
     */
    public val dataSourceType: DataSourceType? = builder.dataSourceType

    /**
     * Adds the categories of your group organization preference.
     */
    public val groupId: List<aws.sdk.kotlin.services.migrationhubstrategy.model.Group>? = builder.groupId

    /**
     * Name of the import task.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * S3 bucket where the import file is located.
     */
    public val s3Bucket: kotlin.String = requireNotNull(builder.s3Bucket) { "A non-null value must be provided for s3Bucket" }

    /**
     * S3 bucket where the accompanying metadata file will be generated
     */
    public val s3BucketForReportData: kotlin.String? = builder.s3BucketForReportData

    /**
     * S3 key name of the import file.
     */
    public val s3Key: kotlin.String = requireNotNull(builder.s3Key) { "A non-null value must be provided for s3Key" }

    public companion object {
        /**
         * Calls build straight away, so a block that leaves name, s3Bucket or s3Key null makes
         * construction throw IllegalArgumentException.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartImportFileTaskRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("StartImportFileTaskRequest(")
        append("dataSourceType=$dataSourceType,")
        append("groupId=$groupId,")
        append("name=$name,")
        append("s3Bucket=$s3Bucket,")
        append("s3BucketForReportData=$s3BucketForReportData,")
        append("s3Key=$s3Key")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash to 0. Each later step multiplies by 31 and adds the next field's hash,
        // wrapping on Int overflow. With only the three required fields set, the first two steps
        // leave result at 0.
        var result = dataSourceType.hashCode()
        result = 31 * result + (groupId.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (s3Bucket.hashCode())
        result = 31 * result + (s3BucketForReportData.hashCode())
        result = 31 * result + (s3Key.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so an object of any other class never compares equal,
        // even with the same values.
        if (other == null || this::class != other::class) return false

        other as StartImportFileTaskRequest

        if (dataSourceType != other.dataSourceType) return false
        // List equality compares elements in order, so separately built lists holding equal groups
        // match.
        if (groupId != other.groupId) return false
        if (name != other.name) return false
        if (s3Bucket != other.s3Bucket) return false
        if (s3BucketForReportData != other.s3BucketForReportData) return false
        if (s3Key != other.s3Key) return false

        return true
    }

    /**
     * Starts from every current field value, so the block only sets what changes. The result
     * passes the same required-field checks.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): StartImportFileTaskRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Source type of the import task.
         */
        public var dataSourceType: DataSourceType? = null

        /**
         * Adds the categories of your group organization preference.
         */
        public var groupId: List<aws.sdk.kotlin.services.migrationhubstrategy.model.Group>? = null

        /**
         * Name of the import task.
         */
        public var name: kotlin.String? = null

        /**
         * S3 bucket where the import file is located.
         */
        public var s3Bucket: kotlin.String? = null

        /**
         * S3 bucket where the accompanying metadata file will be generated
         */
        public var s3BucketForReportData: kotlin.String? = null

        /**
         * S3 key name of the import file.
         */
        public var s3Key: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.migrationhubstrategy.model.StartImportFileTaskRequest) : this() {
            this.dataSourceType = x.dataSourceType
            this.groupId = x.groupId
            this.name = x.name
            this.s3Bucket = x.s3Bucket
            this.s3BucketForReportData = x.s3BucketForReportData
            this.s3Key = x.s3Key
        }
        @PublishedApi
        internal fun build(): StartImportFileTaskRequest = StartImportFileTaskRequest(this)

        internal fun correctErrors(): Builder {
            // Fills each null required field with an empty string so build no longer fails on it.
            // Optional fields stay null.
            if (name == null) name = ""
            if (s3Bucket == null) s3Bucket = ""
            if (s3Key == null) s3Key = ""
            return this
        }
    }
}
