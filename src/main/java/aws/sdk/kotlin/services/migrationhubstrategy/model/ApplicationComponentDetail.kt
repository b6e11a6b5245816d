package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about application component deatils.
 */
public class ApplicationComponentDetail private constructor(builder: Builder) {
    /**
     *  The status of source code or database analysis. For example, source code or database of an application component can be in the queue for analysis, analysis in-progress, `CODE/DB-ANALYSIS-FAILED`, `CODE/DB-ANALYSIS-SUCCESS`.
     */
    public val analysisStatus: SrcCodeOrDbAnalysisStatus? = builder.analysisStatus

    /**
     *  The Amazon S3 bucket details of the application component.
     */
    public val antipatternReportS3Object: S3Object? = builder.antipatternReportS3Object

    /**
     *  The status of generating an anti-patterns report. For example, ANTI-PATTERN report can be in following states: `CREATED`, `IN-PROGRESS`, `SUCCESS`, `FAILED`.
     */
    public val antipatternReportStatus: AntipatternReportStatus? = builder.antipatternReportStatus

    /**
     *  The error message when an anti-patterns report generates.
     */
    public val antipatternReportStatusMessage: String? = builder.antipatternReportStatusMessage

    /**
     *  The type of application.
     */
    public val appType: AppType? = builder.appType

    /**
     *  Represents the `appUnitError` resources with the error details of why an application component was not created.
     */
    public val appUnitError: AppUnitError? = builder.appUnitError

    /**
     *  The associated server ID for an application component. For example, the server type can be windows, linux, vmware, hyper-v, amazon EC2, or others.
     */
    public val associatedServerId: String? = builder.associatedServerId

    /**
     *  The configuration details of the database.
     */
    public val databaseConfigDetail: DatabaseConfigDetail? = builder.databaseConfigDetail

    /**
     *  The ID of the application component.
     */
    public val id: String? = builder.id

    /**
     *  The inclusion status of an application component. Inclusion status shows whether any application component is included or excluded.
     */
    public val inclusionStatus: InclusionStatus? = builder.inclusionStatus

    /**
     *  The timestamp when the application component was analyzed.
     */
    public val lastAnalyzedTimestamp: Instant? = builder.lastAnalyzedTimestamp

    /**
     *  The list of anti-patterns with details.
     */
    public val listAntipatternSeveritySummary: List<AntipatternSeveritySummary>? = builder.listAntipatternSeveritySummary

    /**
     *  Specifies whether the application component has more associated servers.
     */
    public val moreServerAssociationExists: Boolean? = builder.moreServerAssociationExists

    /**
     *  The Name of the application component.
     */
    public val name: String? = builder.name

    /**
     *  The operating system driver.
     */
    public val osDriver: String? = builder.osDriver

    /**
     *  The operating system version.
     */
    public val osVersion: String? = builder.osVersion

    /**
     *  The recommended 6R disposition of the application.
     */
    public val recommendationSet: RecommendationSet? = builder.recommendationSet

    /**
     *  The resource sub type. For example, the resource sub type can be database with the server type windows, Linux or virtual, and the database type can be MsSQLServer, PostgreSQL, Oracle, and others.
     */
    public val resourceSubType: ResourceSubType? = builder.resourceSubType

    /**
     *  List of resource collection results. For example, the server resource type can be Server, resultType can be SERVER.INFORMATION and resultList can be list of servers details.
     */
    public val resultList: List<Result>? = builder.resultList

    /**
     *  The runtime analysis status of an application component. For example, the runtime analysis for an application component can be in the queue for analysis, analysis in-progress, `RUNTIME-ANALYSIS-FAILED`, `RUNTIME-ANALYSIS-SUCCESS`.
     */
    public val runtimeStatus: RuntimeAnalysisStatus? = builder.runtimeStatus

    /**
     *  The runtime status message of an application component.
     */
    public val runtimeStatusMessage: String? = builder.runtimeStatusMessage

    /**
     *  Information about the source code repository of the application component. For example, the `sourceCodeRepository` can be a link to the repository or a repository that is not found. The VersionControlType can be GIT, Subversion, TFS TFVC, and/or TFS GIT.
     */
    public val sourceCodeRepositories: List<SourceCodeRepository>? = builder.sourceCodeRepositories

    /**
     *  The analysis status message and statistics about an application component.
     */
    public val statusMessage: String? = builder.statusMessage

    public companion object {
        /**
         * This lets callers write ApplicationComponentDetail { ... }. The block runs against a
         * builder whose fields all start as null, so any field the block does not set stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentDetail = Builder().apply(block).build()
    }

    /**
     * Every field is printed as name=value, with null shown as "null", and only the last entry has
     * no trailing comma. No field is masked, so message and ID strings appear in full wherever
     * this text is logged.
     */
    override fun toString(): String = buildString {
        append("ApplicationComponentDetail(")
        append("analysisStatus=$analysisStatus,")
        append("antipatternReportS3Object=$antipatternReportS3Object,")
        append("antipatternReportStatus=$antipatternReportStatus,")
        append("antipatternReportStatusMessage=$antipatternReportStatusMessage,")
        append("appType=$appType,")
        append("appUnitError=$appUnitError,")
        append("associatedServerId=$associatedServerId,")
        append("databaseConfigDetail=$databaseConfigDetail,")
        append("id=$id,")
        append("inclusionStatus=$inclusionStatus,")
        append("lastAnalyzedTimestamp=$lastAnalyzedTimestamp,")
        append("listAntipatternSeveritySummary=$listAntipatternSeveritySummary,")
        append("moreServerAssociationExists=$moreServerAssociationExists,")
        append("name=$name,")
        append("osDriver=$osDriver,")
        append("osVersion=$osVersion,")
        append("recommendationSet=$recommendationSet,")
        append("resourceSubType=$resourceSubType,")
        append("resultList=$resultList,")
        append("runtimeStatus=$runtimeStatus,")
        append("runtimeStatusMessage=$runtimeStatusMessage,")
        append("sourceCodeRepositories=$sourceCodeRepositories,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    /**
     * This is the usual 31-multiplier fold over the fields in declaration order, where a null
     * field contributes 0. With every field null the result is 0. With only statusMessage = "a",
     * the result is 97, because the last field is added without being multiplied. Int overflow
     * wraps silently, which is acceptable for a hash. The field order here changes the values but
     * not their agreement with equals.
     */
    override fun hashCode(): Int {
        var result = analysisStatus?.hashCode() ?: 0
        result = 31 * result + (antipatternReportS3Object?.hashCode() ?: 0)
        result = 31 * result + (antipatternReportStatus?.hashCode() ?: 0)
        result = 31 * result + (antipatternReportStatusMessage?.hashCode() ?: 0)
        result = 31 * result + (appType?.hashCode() ?: 0)
        result = 31 * result + (appUnitError?.hashCode() ?: 0)
        result = 31 * result + (associatedServerId?.hashCode() ?: 0)
        result = 31 * result + (databaseConfigDetail?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (inclusionStatus?.hashCode() ?: 0)
        result = 31 * result + (lastAnalyzedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (listAntipatternSeveritySummary?.hashCode() ?: 0)
        result = 31 * result + (moreServerAssociationExists?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (osDriver?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + (recommendationSet?.hashCode() ?: 0)
        result = 31 * result + (resourceSubType?.hashCode() ?: 0)
        result = 31 * result + (resultList?.hashCode() ?: 0)
        result = 31 * result + (runtimeStatus?.hashCode() ?: 0)
        result = 31 * result + (runtimeStatusMessage?.hashCode() ?: 0)
        result = 31 * result + (sourceCodeRepositories?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when all 23 fields match. Lists are compared element by element
     * through List.equals, so two distinct lists with the same elements in the same order count as
     * equal. Any field added to the class must also be added here and in hashCode, or equal
     * objects could hash differently.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This also returns false for a null argument, since other?.javaClass is then null. An
        // exact class match is required, and the class is final, so no subclass instance can
        // compare equal.
        if (javaClass != other?.javaClass) return false

        // This is safe only after the class check above, and it smart-casts other so the field
        // reads below compile.
        other as ApplicationComponentDetail

        if (analysisStatus != other.analysisStatus) return false
        if (antipatternReportS3Object != other.antipatternReportS3Object) return false
        if (antipatternReportStatus != other.antipatternReportStatus) return false
        if (antipatternReportStatusMessage != other.antipatternReportStatusMessage) return false
        if (appType != other.appType) return false
        if (appUnitError != other.appUnitError) return false
        if (associatedServerId != other.associatedServerId) return false
        if (databaseConfigDetail != other.databaseConfigDetail) return false
        if (id != other.id) return false
        if (inclusionStatus != other.inclusionStatus) return false
        if (lastAnalyzedTimestamp != other.lastAnalyzedTimestamp) return false
        if (listAntipatternSeveritySummary != other.listAntipatternSeveritySummary) return false
        if (moreServerAssociationExists != other.moreServerAssociationExists) return false
        if (name != other.name) return false
        if (osDriver != other.osDriver) return false
        if (osVersion != other.osVersion) return false
        if (recommendationSet != other.recommendationSet) return false
        if (resourceSubType != other.resourceSubType) return false
        if (resultList != other.resultList) return false
        if (runtimeStatus != other.runtimeStatus) return false
        if (runtimeStatusMessage != other.runtimeStatusMessage) return false
        if (sourceCodeRepositories != other.sourceCodeRepositories) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * The builder starts as a field-by-field copy of this instance, so unchanged fields keep the
     * same object references. A list is shared with the copy, not duplicated. With the default
     * empty block the result equals this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         *  The status of source code or database analysis. For example, source code or database of an application component can be in the queue for analysis, analysis in-progress, `CODE/DB-ANALYSIS-FAILED`, `CODE/DB-ANALYSIS-SUCCESS`.
         */
        public var analysisStatus: aws.sdk.kotlin.services.migrationhubstrategy.model.SrcCodeOrDbAnalysisStatus? = null

        /**
         *  The Amazon S3 bucket details of the application component.
         */
        public var antipatternReportS3Object: aws.sdk.kotlin.services.migrationhubstrategy.model.S3Object? = null

        /**
         *  The status of generating an anti-patterns report. For example, ANTI-PATTERN report can be in following states: `CREATED`, `IN-PROGRESS`, `SUCCESS`, `FAILED`.
         */
        public var antipatternReportStatus: aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternReportStatus? = null

        /**
         *  The error message when an anti-patterns report generates.
         */
        public var antipatternReportStatusMessage: kotlin.String? = null

        /**
         *  The type of application.
         */
        public var appType: aws.sdk.kotlin.services.migrationhubstrategy.model.AppType? = null

        /**
         *  Represents the `appUnitError` resources with the error details of why an application component was not created.
         */
        public var appUnitError: aws.sdk.kotlin.services.migrationhubstrategy.model.AppUnitError? = null

        /**
         *  The associated server ID for an application component. For example, the server type can be windows, linux, vmware, hyper-v, amazon EC2, or others.
         */
        public var associatedServerId: kotlin.String? = null

        /**
         *  The configuration details of the database.
         */
        public var databaseConfigDetail: aws.sdk.kotlin.services.migrationhubstrategy.model.DatabaseConfigDetail? = null

        /**
         *  The ID of the application component.
         */
        public var id: kotlin.String? = null

        /**
         *  The inclusion status of an application component. Inclusion status shows whether any application component is included or excluded.
         */
        public var inclusionStatus: aws.sdk.kotlin.services.migrationhubstrategy.model.InclusionStatus? = null

        /**
         *  The timestamp when the application component was analyzed.
         */
        public var lastAnalyzedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         *  The list of anti-patterns with details.
         */
        public var listAntipatternSeveritySummary: List<aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternSeveritySummary>? = null

        /**
         *  Specifies whether the application component has more associated servers.
         */
        public var moreServerAssociationExists: kotlin.Boolean? = null

        /**
         *  The Name of the application component.
         */
        public var name: kotlin.String? = null

        /**
         *  The operating system driver.
         */
        public var osDriver: kotlin.String? = null

        /**
         *  The operating system version.
         */
        public var osVersion: kotlin.String? = null

        /**
         *  The recommended 6R disposition of the application.
         */
        public var recommendationSet: aws.sdk.kotlin.services.migrationhubstrategy.model.RecommendationSet? = null

        /**
         *  The resource sub type. For example, the resource sub type can be database with the server type windows, Linux or virtual, and the database type can be MsSQLServer, PostgreSQL, Oracle, and others.
         */
        public var resourceSubType: aws.sdk.kotlin.services.migrationhubstrategy.model.ResourceSubType? = null

        /**
         *  List of resource collection results. For example, the server resource type can be Server, resultType can be SERVER.INFORMATION and resultList can be list of servers details.
         */
        public var resultList: List<aws.sdk.kotlin.services.migrationhubstrategy.model.Result>? = null

        /**
         *  The runtime analysis status of an application component. For example, the runtime analysis for an application component can be in the queue for analysis, analysis in-progress, `RUNTIME-ANALYSIS-FAILED`, `RUNTIME-ANALYSIS-SUCCESS`.
         */
        public var runtimeStatus: aws.sdk.kotlin.services.migrationhubstrategy.model.RuntimeAnalysisStatus? = null

        /**
         *  The runtime status message of an application component.
         */
        public var runtimeStatusMessage: kotlin.String? = null

        /**
         *  Information about the source code repository of the application component. For example, the `sourceCodeRepository` can be a link to the repository or a repository that is not found. The VersionControlType can be GIT, Subversion, TFS TFVC, and/or TFS GIT.
         */
        public var sourceCodeRepositories: List<aws.sdk.kotlin.services.migrationhubstrategy.model.SourceCodeRepository>? = null

        /**
         *  The analysis status message and statistics about an application component.
         */
        public var statusMessage: kotlin.String? = null

        // Public inline functions (invoke and copy) can only call internal members marked
        // @PublishedApi, because their bodies are inlined into caller code outside this module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentDetail) : this() {
            this.analysisStatus = x.analysisStatus
            this.antipatternReportS3Object = x.antipatternReportS3Object
            this.antipatternReportStatus = x.antipatternReportStatus
            this.antipatternReportStatusMessage = x.antipatternReportStatusMessage
            this.appType = x.appType
            this.appUnitError = x.appUnitError
            this.associatedServerId = x.associatedServerId
            this.databaseConfigDetail = x.databaseConfigDetail
            this.id = x.id
            this.inclusionStatus = x.inclusionStatus
            this.lastAnalyzedTimestamp = x.lastAnalyzedTimestamp
            this.listAntipatternSeveritySummary = x.listAntipatternSeveritySummary
            this.moreServerAssociationExists = x.moreServerAssociationExists
            this.name = x.name
            this.osDriver = x.osDriver
            this.osVersion = x.osVersion
            this.recommendationSet = x.recommendationSet
            this.resourceSubType = x.resourceSubType
            this.resultList = x.resultList
            this.runtimeStatus = x.runtimeStatus
            this.runtimeStatusMessage = x.runtimeStatusMessage
            this.sourceCodeRepositories = x.sourceCodeRepositories
            this.statusMessage = x.statusMessage
        }

        // No validation is done, so a built instance may have any or all fields null. The
        // constructor reads the builder's current values once, and later changes to the builder do
        // not affect the built object.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentDetail = ApplicationComponentDetail(this)

        /**
         *  The Amazon S3 bucket details of the application component.
         */
        public fun antipatternReportS3Object(block: aws.sdk.kotlin.services.migrationhubstrategy.model.S3Object.Builder.() -> kotlin.Unit) {
            // This replaces any antipatternReportS3Object set earlier with a newly built object,
            // instead of editing the existing one.
            this.antipatternReportS3Object = aws.sdk.kotlin.services.migrationhubstrategy.model.S3Object.invoke(block)
        }

        /**
         *  Represents the `appUnitError` resources with the error details of why an application component was not created.
         */
        public fun appUnitError(block: aws.sdk.kotlin.services.migrationhubstrategy.model.AppUnitError.Builder.() -> kotlin.Unit) {
            // This replaces any earlier appUnitError with the newly built value. Calling it twice
            // keeps only the second result.
            this.appUnitError = aws.sdk.kotlin.services.migrationhubstrategy.model.AppUnitError.invoke(block)
        }

        /**
         *  The configuration details of the database.
         */
        public fun databaseConfigDetail(block: aws.sdk.kotlin.services.migrationhubstrategy.model.DatabaseConfigDetail.Builder.() -> kotlin.Unit) {
            // This replaces any earlier databaseConfigDetail with the newly built value, instead
            // of merging into it.
            this.databaseConfigDetail = aws.sdk.kotlin.services.migrationhubstrategy.model.DatabaseConfigDetail.invoke(block)
        }

        /**
         *  The recommended 6R disposition of the application.
         */
        public fun recommendationSet(block: aws.sdk.kotlin.services.migrationhubstrategy.model.RecommendationSet.Builder.() -> kotlin.Unit) {
            // This replaces any earlier recommendationSet with the newly built value, instead of
            // merging into it.
            this.recommendationSet = aws.sdk.kotlin.services.migrationhubstrategy.model.RecommendationSet.invoke(block)
        }

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
