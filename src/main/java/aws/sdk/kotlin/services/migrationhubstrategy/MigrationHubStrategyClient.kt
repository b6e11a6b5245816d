/*
 * Declares one suspending call per service operation, and the configuration needed to build a
 * client. The companion's invoke runs a builder block, validates the resulting Config and returns
 * the HTTP-backed default client. Operations whose request may be empty default to a request built
 * from an empty block, so they can be called with no argument. The client is AutoCloseable;
 * closing the default client releases its thread pool.
 */
package aws.sdk.kotlin.services.migrationhubstrategy

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetApplicationComponentStrategiesRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetApplicationComponentStrategiesResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetAssessmentRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetAssessmentResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetLatestAssessmentIdRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetLatestAssessmentIdResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetPortfolioPreferencesRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetPortfolioPreferencesResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetPortfolioSummaryRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetPortfolioSummaryResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerDetailsRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerDetailsResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerStrategiesRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerStrategiesResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListAnalyzableServersRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListAnalyzableServersResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListApplicationComponentsRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListApplicationComponentsResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListCollectorsRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListCollectorsResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListImportFileTaskRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListImportFileTaskResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListServersRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListServersResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.PutPortfolioPreferencesRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.PutPortfolioPreferencesResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.StartAssessmentRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.StartAssessmentResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.StartImportFileTaskRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.StartImportFileTaskResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.StartRecommendationReportGenerationRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.StartRecommendationReportGenerationResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.StopAssessmentRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.StopAssessmentResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.UpdateApplicationComponentConfigRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.UpdateApplicationComponentConfigResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.UpdateServerConfigRequest
import aws.sdk.kotlin.services.migrationhubstrategy.model.UpdateServerConfigResponse
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Client for the Migration Hub Strategy Recommendations service: one call per operation.
 */
public interface MigrationHubStrategyClient : AutoCloseable {
    public suspend fun getApplicationComponentStrategies(input: GetApplicationComponentStrategiesRequest): GetApplicationComponentStrategiesResponse

    public suspend fun getAssessment(input: GetAssessmentRequest): GetAssessmentResponse

    /**
     * The default argument is an empty request, as used by the example's getPortfolioSummary call.
     */
    public suspend fun getLatestAssessmentId(input: GetLatestAssessmentIdRequest = GetLatestAssessmentIdRequest {}): GetLatestAssessmentIdResponse

    public suspend fun getPortfolioPreferences(input: GetPortfolioPreferencesRequest = GetPortfolioPreferencesRequest {}): GetPortfolioPreferencesResponse

    public suspend fun getPortfolioSummary(input: GetPortfolioSummaryRequest = GetPortfolioSummaryRequest {}): GetPortfolioSummaryResponse

    public suspend fun getServerDetails(input: GetServerDetailsRequest): GetServerDetailsResponse

    public suspend fun getServerStrategies(input: GetServerStrategiesRequest): GetServerStrategiesResponse

    public suspend fun listAnalyzableServers(input: ListAnalyzableServersRequest = ListAnalyzableServersRequest {}): ListAnalyzableServersResponse

    public suspend fun listApplicationComponents(input: ListApplicationComponentsRequest = ListApplicationComponentsRequest {}): ListApplicationComponentsResponse

    public suspend fun listCollectors(input: ListCollectorsRequest = ListCollectorsRequest {}): ListCollectorsResponse

    public suspend fun listImportFileTask(input: ListImportFileTaskRequest = ListImportFileTaskRequest {}): ListImportFileTaskResponse

    public suspend fun listServers(input: ListServersRequest = ListServersRequest {}): ListServersResponse

    public suspend fun putPortfolioPreferences(input: PutPortfolioPreferencesRequest = PutPortfolioPreferencesRequest {}): PutPortfolioPreferencesResponse

    public suspend fun startAssessment(input: StartAssessmentRequest = StartAssessmentRequest {}): StartAssessmentResponse

    public suspend fun startImportFileTask(input: StartImportFileTaskRequest): StartImportFileTaskResponse

    public suspend fun startRecommendationReportGeneration(input: StartRecommendationReportGenerationRequest = StartRecommendationReportGenerationRequest {}): StartRecommendationReportGenerationResponse

    public suspend fun stopAssessment(input: StopAssessmentRequest): StopAssessmentResponse

    public suspend fun updateApplicationComponentConfig(input: UpdateApplicationComponentConfigRequest): UpdateApplicationComponentConfigResponse

    public suspend fun updateServerConfig(input: UpdateServerConfigRequest): UpdateServerConfigResponse

    public companion object {
        /**
         * Applies the block to a fresh Builder and builds the Config. Building throws
         * IllegalArgumentException if region, accessKeyId or secretAccessKey was left null, before
         * any client is created.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): MigrationHubStrategyClient =
            DefaultMigrationHubStrategyClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor leaves Builder.build as the only way to create one. All values are
     * fixed at construction.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * requireNotNull throws IllegalArgumentException with this message when the builder's
         * region is null.
         */
        public val region: String = requireNotNull(builder.region) { "A non-null value must be provided for region" }
        /**
         * Falls back to the regional https host built from the region only when no endpointUrl is
         * set. This initializer must stay below region, because properties are initialized in
         * declaration order.
         */
        public val endpointUrl: String = builder.endpointUrl ?: "https://migrationhub-strategy.$region.amazonaws.com"
        public val accessKeyId: String = requireNotNull(builder.accessKeyId) { "A non-null value must be provided for accessKeyId" }
        public val secretAccessKey: String = requireNotNull(builder.secretAccessKey) { "A non-null value must be provided for secretAccessKey" }

        @SdkDsl
        public class Builder {
            /**
             * Every field starts as null so the builder can be filled in any order; the checks
             * happen only in Config.
             */
            public var region: String? = null
            public var endpointUrl: String? = null
            public var accessKeyId: String? = null
            public var secretAccessKey: String? = null

            /**
             * Internal, so code outside this module reaches it only through the companion's
             * invoke.
             */
            internal fun build(): Config = Config(this)
        }
    }
}
