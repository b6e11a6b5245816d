/*
 * Calls every client operation and paginator against a server from startStandInService and checks
 * the typed model objects that come back. start runs before each test and starts a new server on a
 * free port, then builds a client aimed at it. stop closes both afterwards, so each test begins
 * with a newly started server. Suspend calls run through test, which blocks until they finish.
 * Many tests write through one operation and read back through another, so a passing test covers
 * the pair.
 */
package aws.sdk.kotlin.services.migrationhubstrategy

import aws.sdk.kotlin.services.migrationhubstrategy.model.*
import aws.sdk.kotlin.services.migrationhubstrategy.paginators.*
import aws.sdk.kotlin.services.migrationhubstrategy.standin.startStandInService
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

/**
 * Each operation and paginator, called through the client against the stand-in service.
 */
class MigrationHubStrategyClientTest {
    /**
     * Both lateinit fields are assigned in start before each test body runs, and released in stop.
     */
    private lateinit var server: HttpServer
    private lateinit var client: MigrationHubStrategyClient

    @BeforeEach
    fun start() {
        // Port 0 lets the system choose a free port, and the endpoint below reads the port
        // actually bound from server.address.
        server = startStandInService(0)
        client = MigrationHubStrategyClient {
            region = "us-west-2"
            endpointUrl = "http://127.0.0.1:${server.address.port}"
            accessKeyId = "AKIDTEST"
            secretAccessKey = "test-secret"
        }
    }

    @AfterEach
    fun stop() {
        // The client is closed first. HttpServer.stop(0) then stops the server without waiting for
        // open exchanges to finish.
        client.close()
        server.stop(0)
    }

    /**
     * Each test is written as "= test { }", so it returns Unit, which the JVM sees as the void
     * return that JUnit test methods need.
     */
    private fun test(block: suspend () -> Unit) = runBlocking { block() }

    /**
     * Used by startAssessment, which expects the same condition, name and values to come back from
     * getAssessment.
     */
    private val target = AssessmentTarget {
        condition = Condition.Equals
        name = "OS_NAME"
        values = listOf("LINUX")
    }

    @Test
    fun getApplicationComponentStrategies() = test {
        val strategies = client.getApplicationComponentStrategies(GetApplicationComponentStrategiesRequest { applicationComponentId = "comp-portal" })
            .applicationComponentStrategies!!
        // Order matters: Refactor must come first and be the preferred entry, since both lists are
        // compared position by position.
        assertEquals(listOf(Strategy.Refactor, Strategy.Replatform), strategies.map { it.recommendation?.strategy })
        assertEquals(listOf(true, false), strategies.map { it.preferred })
    }

    @Test
    fun startAssessment() = test {
        // The id returned by startAssessment is the only link to the assessment. getAssessment
        // with that id must echo back exactly one target with all three fields intact.
        val id = client.startAssessment(StartAssessmentRequest { assessmentTargets = listOf(target) }).assessmentId!!
        val sent = client.getAssessment(GetAssessmentRequest { this.id = id }).assessmentTargets!!.single()
        assertEquals(listOf(Condition.Equals, "OS_NAME", listOf("LINUX")), listOf(sent.condition, sent.name, sent.values))
    }

    @Test
    fun getAssessment() = test {
        // startAssessment() without a request starts an assessment with no targets, which is
        // enough to get an id.
        val id = client.startAssessment().assessmentId!!
        val assessment = client.getAssessment(GetAssessmentRequest { this.id = id })
        assertEquals(id, assessment.id)
        val details = assessment.dataCollectionDetails!!
        assertEquals(AssessmentStatus.InProgress, details.status)
        // The expected counts of 5 servers, 2 succeeded and 1 failed leave two servers in neither
        // count. That fits the InProgress status checked above.
        assertEquals(listOf(5, 2, 1), listOf(details.servers, details.success, details.failed))
        assertNotNull(details.startTime)
    }

    @Test
    fun getLatestAssessmentId() = test {
        // Two assessments are started so that "latest" has to pick the second id, not just the
        // only one.
        client.startAssessment()
        val second = client.startAssessment().assessmentId
        assertEquals(second, client.getLatestAssessmentId().id)
    }

    @Test
    fun stopAssessment() = test {
        val id = client.startAssessment().assessmentId!!
        // The status only changes because of this call. The test expects Stopped and a completion
        // time where the previous test saw InProgress.
        client.stopAssessment(StopAssessmentRequest { assessmentId = id })
        val details = client.getAssessment(GetAssessmentRequest { this.id = id }).dataCollectionDetails!!
        assertEquals(AssessmentStatus.Stopped, details.status)
        assertNotNull(details.completionTime)
    }

    @Test
    fun putPortfolioPreferences() = test {
        client.putPortfolioPreferences(
            PutPortfolioPreferencesRequest {
                applicationPreferences = ApplicationPreferences {
                    managementPreference = ManagementPreference.SelfManageResources(
                        SelfManageResources { targetDestination = listOf(SelfManageTargetDestination.AmazonElasticKubernetesServiceEks) },
                    )
                }
                databasePreferences = DatabasePreferences {
                    databaseManagementPreference = DatabaseManagementPreference.SelfManage
                    databaseMigrationPreference = DatabaseMigrationPreference.Heterogeneous(
                        Heterogeneous { targetDatabaseEngine = listOf(HeterogeneousTargetDatabaseEngine.AwsPostgreSQL) },
                    )
                }
            },
        )
        val stored = client.getPortfolioPreferences()
        // The union members are read back by casting to the expected variant. If any other variant
        // comes back, the cast throws ClassCastException and the test fails there.
        val management = stored.applicationPreferences?.managementPreference as ManagementPreference.SelfManageResources
        assertEquals(listOf(SelfManageTargetDestination.AmazonElasticKubernetesServiceEks), management.value.targetDestination)
        assertEquals(DatabaseManagementPreference.SelfManage, stored.databasePreferences?.databaseManagementPreference)
        val migration = stored.databasePreferences?.databaseMigrationPreference as DatabaseMigrationPreference.Heterogeneous
        assertEquals(listOf(HeterogeneousTargetDatabaseEngine.AwsPostgreSQL), migration.value.targetDatabaseEngine)
    }

    @Test
    fun getPortfolioPreferences() = test {
        // A newly started server has no application mode, so the read before any put must give
        // null.
        assertNull(client.getPortfolioPreferences().applicationMode)
        client.putPortfolioPreferences(
            PutPortfolioPreferencesRequest {
                applicationMode = ApplicationMode.Known
                prioritizeBusinessGoals = PrioritizeBusinessGoals { businessGoals = BusinessGoals { speedOfMigration = 4; licenseCostReduction = 2 } }
            },
        )
        val stored = client.getPortfolioPreferences()
        assertEquals(ApplicationMode.Known, stored.applicationMode)
        val goals = stored.prioritizeBusinessGoals?.businessGoals!!
        // modernizeInfrastructureWithCloudNativeTechnologies was never set, so null here shows
        // that put stores only the goals it was given.
        assertEquals(listOf(4, 2, null), listOf(goals.speedOfMigration, goals.licenseCostReduction, goals.modernizeInfrastructureWithCloudNativeTechnologies))
    }

    @Test
    fun getPortfolioSummary() = test {
        val summary = client.getPortfolioSummary().assessmentSummary!!
        // associate keeps the last entry for a duplicate key, so a strategy listed twice would
        // collapse into one map entry. The counts here are 2+1+1+1 = 5, matching the five servers
        // that listAnalyzableServers returns.
        assertEquals(
            mapOf(Strategy.Rehost to 2, Strategy.Replatform to 1, Strategy.Refactor to 1, Strategy.Retain to 1),
            summary.listServerStrategySummary!!.associate { it.strategy to it.count },
        )
        assertEquals(
            mapOf(ServerOsType.WindowsServer to 2, ServerOsType.AmazonLinux to 1, ServerOsType.Redhat to 1, ServerOsType.Other to 1),
            summary.listServerSummary!!.associate { it.serverOsType to it.count },
        )
        // single throws unless exactly one summary entry has High severity.
        assertEquals(6, summary.listAntipatternSeveritySummary!!.single { it.severity == Severity.High }.count)
    }

    @Test
    fun getServerDetails() = test {
        val details = client.getServerDetails(GetServerDetailsRequest { serverId = "srv-web-01" })
        assertEquals("web-01", details.serverDetail?.name)
        assertEquals(OsType.Windows, details.serverDetail?.systemInfo?.osInfo?.type)
        assertEquals(RunTimeAssessmentStatus.DataCollectionTaskSuccess, details.serverDetail?.dataCollectionStatus)
        // These three ids, in this order, are also what getServerDetailsPaginated must yield
        // across its pages.
        assertEquals(listOf("comp-portal", "comp-payroll", "comp-reports-db"), details.associatedApplications!!.map { it.id })
    }

    @Test
    fun getServerStrategies() = test {
        val strategies = client.getServerStrategies(GetServerStrategiesRequest { serverId = "srv-app-02" }).serverStrategies!!
        assertEquals(listOf(Strategy.Replatform, Strategy.Rehost), strategies.map { it.recommendation?.strategy })
        assertEquals(listOf(StrategyRecommendation.Recommended, StrategyRecommendation.ViableOption), strategies.map { it.status })
    }

    @Test
    fun listAnalyzableServers() = test {
        val page = client.listAnalyzableServers(ListAnalyzableServersRequest { sort = SortOrder.Desc })
        // Desc sorts by hostname from last to first: web-01 comes before legacy-04, and app-02
        // comes last.
        assertEquals(listOf("web-01", "legacy-04", "db-03", "batch-05", "app-02"), page.analyzableServers!!.map { it.hostname })
    }

    @Test
    fun listApplicationComponents() = test {
        val components = client.listApplicationComponents(
            ListApplicationComponentsRequest {
                // With ServerId as the criterion, filterValue is read as a server id, and single
                // asserts that exactly one component runs on srv-app-02.
                applicationComponentCriteria = ApplicationComponentCriteria.ServerId
                filterValue = "srv-app-02"
            },
        ).applicationComponentInfos!!
        val orders = components.single()
        assertEquals(listOf("comp-orders", AppType.Java), listOf(orders.id, orders.appType))
        // analysisStatus is a union, and the source-code-or-database variant is expected for this
        // component's first result.
        val status = orders.resultList!!.first().analysisStatus as AnalysisStatusUnion.SrcCodeOrDbAnalysisStatus
        assertEquals(SrcCodeOrDbAnalysisStatus.AnalysisSuccess, status.value)
    }

    @Test
    fun listCollectors() = test {
        val collectors = client.listCollectors().collectors!!
        assertEquals(listOf("col-east-01", "col-west-02", "col-dmz-03"), collectors.map { it.collectorId })
        // Index 2 is col-dmz-03, the third collector in the expected order above.
        assertEquals(CollectorHealth.CollectorUnhealthy, collectors[2].collectorHealth)
        assertNotNull(collectors[1].configurationSummary?.remoteSourceCodeAnalysisServerInfo)
    }

    @Test
    fun listServers() = test {
        val servers = client.listServers(
            ListServersRequest {
                serverCriteria = ServerCriteria.OsName
                filterValue = "LINUX"
                sort = SortOrder.Asc
            },
        ).serverInfos!!
        assertEquals(listOf("app-02", "batch-05", "db-03"), servers.map { it.name })
        // serverError?. maps servers without an error to null, so only batch-05, in the middle of
        // the ascending list, carries a category.
        assertEquals(listOf(null, ServerErrorCategory.ConnectivityError, null), servers.map { it.serverError?.serverErrorCategory })
    }

    /**
     * The S3 key is built from the name, so "first" gives "first.csv". The task id returned here
     * is what listImportFileTask must report back.
     */
    private suspend fun startImport(name: String) = client.startImportFileTask(
        StartImportFileTaskRequest {
            this.name = name
            s3Bucket = "imports"
            s3Key = "$name.csv"
        },
    ).id

    @Test
    fun startImportFileTask() = test {
        val id = startImport("first")
        // single holds because the server is new for each test, so the one task started above is
        // the only one listed.
        val task = client.listImportFileTask().taskInfos!!.single()
        assertEquals(listOf(id, "first", "imports", "first.csv"), listOf(task.id, task.importName, task.inputS3Bucket, task.inputS3Key))
        assertEquals(ImportFileTaskStatus.ImportInProgress, task.status)
    }

    @Test
    fun listImportFileTask() = test {
        startImport("first")
        startImport("second")
        // With maxResults = 1 the first page holds only "first". Passing its nextToken back yields
        // "second", so tasks are listed in the order they were started.
        val page = client.listImportFileTask(ListImportFileTaskRequest { maxResults = 1 })
        assertEquals(listOf("first"), page.taskInfos!!.map { it.importName })
        val next = client.listImportFileTask(ListImportFileTaskRequest { maxResults = 1; nextToken = page.nextToken })
        assertEquals(listOf("second"), next.taskInfos!!.map { it.importName })
    }

    @Test
    fun startRecommendationReportGeneration() = test {
        val request = StartRecommendationReportGenerationRequest { outputFormat = OutputFormat.Json }
        val first = client.startRecommendationReportGeneration(request).id
        assertNotNull(first)
        // The same request is sent twice, and each call must return a new report id.
        assertNotEquals(first, client.startRecommendationReportGeneration(request).id)
    }

    @Test
    fun updateServerConfig() = test {
        client.updateServerConfig(
            UpdateServerConfigRequest {
                serverId = "srv-app-02"
                // strategyOption { } builds the nested StrategyOption in place on the request
                // builder.
                strategyOption { strategy = Strategy.Rehost; preferred = true }
            },
        )
        val strategies = client.getServerStrategies(GetServerStrategiesRequest { serverId = "srv-app-02" }).serverStrategies!!
        // Before this update the test above expects Replatform to be preferred. Afterwards exactly
        // one entry may be preferred, and it must be Rehost.
        assertEquals(Strategy.Rehost, strategies.single { it.preferred == true }.recommendation?.strategy)
    }

    @Test
    fun updateApplicationComponentConfig() = test {
        client.updateApplicationComponentConfig(
            UpdateApplicationComponentConfigRequest {
                applicationComponentId = "comp-payroll"
                inclusionStatus = InclusionStatus.ExcludeFromAssessment
                strategyOption = StrategyOption { strategy = Strategy.Refactor; targetDestination = TargetDestination.AwsFargate; preferred = true }
                sourceCodeList = listOf(SourceCode { location = "https://git.example/payroll"; sourceVersion = "main"; versionControl = VersionControl.Github })
            },
        )
        val payroll = client.listApplicationComponents().applicationComponentInfos!!.single { it.id == "comp-payroll" }
        assertEquals(InclusionStatus.ExcludeFromAssessment, payroll.inclusionStatus)
        // The update's strategy option is expected back as the component's recommendationSet.
        assertEquals(listOf(Strategy.Refactor, TargetDestination.AwsFargate), listOf(payroll.recommendationSet?.strategy, payroll.recommendationSet?.targetDestination))
        val repository = payroll.sourceCodeRepositories!!.single()
        // The request's location, sourceVersion and versionControl come back as repository, branch
        // and versionControlType. The enum Github is read back as the plain string "GITHUB".
        assertEquals(listOf("https://git.example/payroll", "main", "GITHUB"), listOf(repository.repository, repository.branch, repository.versionControlType))
    }

    @Test
    fun listAnalyzableServersPaginated() = test {
        // Five servers at two per page give pages of 2, 2 and 1, so 3 pages. The flow is collected
        // twice, by count and by toList, and the second must still yield all five hostnames, so
        // each collection starts again from the first page.
        val pages = client.listAnalyzableServersPaginated(ListAnalyzableServersRequest { maxResults = 2; sort = SortOrder.Asc })
        assertEquals(3, pages.count())
        assertEquals(listOf("app-02", "batch-05", "db-03", "legacy-04", "web-01"), pages.analyzableServers().map { it.hostname }.toList())
    }

    @Test
    fun listApplicationComponentsPaginated() = test {
        // Five component names at two per page take three pages. The ascending order must hold
        // across page boundaries.
        val ids = client.listApplicationComponentsPaginated(ListApplicationComponentsRequest { maxResults = 2; sort = SortOrder.Asc })
            .applicationComponentInfos().map { it.name }.toList()
        assertEquals(listOf("customer-portal", "inventory-db", "orders-service", "payroll-site", "reports-db"), ids)
    }

    @Test
    fun listCollectorsPaginated() = test {
        // maxResults = 1 forces one page per collector, and the three ids must arrive in the same
        // order as the unpaged list.
        val ids = client.listCollectorsPaginated(ListCollectorsRequest { maxResults = 1 }).collectors().map { it.collectorId }.toList()
        assertEquals(listOf("col-east-01", "col-west-02", "col-dmz-03"), ids)
    }

    @Test
    fun getServerDetailsPaginated() = test {
        // Three applications at two per page make two pages. The flattened ids must equal the
        // unpaged result in getServerDetails.
        val ids = client.getServerDetailsPaginated(GetServerDetailsRequest { serverId = "srv-web-01"; maxResults = 2 })
            .associatedApplications().map { it.id }.toList()
        assertEquals(listOf("comp-portal", "comp-payroll", "comp-reports-db"), ids)
    }
}
