/*
 * Checks protocol rules through tiny, a local HttpServer that answers every request with the
 * status, headers and body last set by reply, and records the request line and headers it
 * receives. A server from startStandInService backs the tests that need real service behaviour,
 * using clients made by clientFor. The status, headers, body and record fields are shared between
 * the test and the server's handler. reply must run before the call it shapes, and the records are
 * read only after the call returns. JUnit creates a new instance per test by default, so both
 * servers and client start fresh each time, and stop shuts them down.
 */
package aws.sdk.kotlin.services.migrationhubstrategy

import aws.sdk.kotlin.services.migrationhubstrategy.model.*
import aws.sdk.kotlin.services.migrationhubstrategy.paginators.collectors
import aws.sdk.kotlin.services.migrationhubstrategy.paginators.listCollectorsPaginated
import aws.sdk.kotlin.services.migrationhubstrategy.standin.startStandInService
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.net.InetSocketAddress

/**
 * The rules the operations rest on: error mapping, required members, unknown enum and union values,
 * the request's wire form, and JSON reading. Replies the stand-in never sends come from [reply].
 */
class RulesTest {
    /**
     * With these defaults, a test that never calls reply gets a 200 response with an empty JSON
     * object.
     */
    private var status = 200
    private var headers = mapOf<String, String>()
    private var body = "{}"
    private var requestLine = ""
    private var requestHeaders = mapOf<String, String>()

    /**
     * Port 0 picks a free port. The context "/" matches every path, so any operation's request
     * reaches this handler.
     */
    private val tiny: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requestLine = "${exchange.requestMethod} ${exchange.requestURI.rawPath}?${exchange.requestURI.rawQuery}"
            // Only the first value of each header is kept. The JDK's Headers map stores names with
            // the first letter upper case and the rest lower case, which is why X-Amz-Date is
            // looked up as "X-amz-date".
            requestHeaders = exchange.requestHeaders.mapValues { it.value.first() }
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            val bytes = body.toByteArray()
            // The length is the UTF-8 byte count, not the string length, so multibyte bodies are
            // sent whole.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * Started for every instance even when a test does not use it, so stop always has a running
     * server to stop.
     */
    private val standIn = startStandInService(0)

    /**
     * The region given here appears in the credential scope that requestWireFormIsEncodedAndSigned
     * matches.
     */
    private fun clientFor(server: HttpServer) = MigrationHubStrategyClient {
        region = "eu-west-1"
        endpointUrl = "http://127.0.0.1:${server.address.port}"
        accessKeyId = "AKIDTEST"
        secretAccessKey = "test-secret"
    }

    private val client = clientFor(tiny)

    @AfterEach
    fun stop() {
        client.close()
        tiny.stop(0)
        standIn.stop(0)
    }

    /**
     * The response stays in effect for every later request until reply is called again, which lets
     * a loop reuse one setting across a call.
     */
    private fun reply(status: Int, body: String, headers: Map<String, String> = mapOf()) {
        this.status = status
        this.body = body
        this.headers = headers
    }

    /**
     * assertThrows also accepts subclasses of T. So failure<MigrationHubStrategyException> passes
     * for any typed subclass, which is why the tests that need the base class compare ::class
     * exactly.
     */
    private inline fun <reified T : Throwable> failure(noinline call: suspend () -> Unit): T =
        assertThrows(T::class.java) { runBlocking { call() } }

    /** Each operation, with the error codes api.md lists for it. */
    private val operations: List<Pair<suspend () -> Unit, List<String>>> = listOf(
        suspend { client.getApplicationComponentStrategies(GetApplicationComponentStrategiesRequest { applicationComponentId = "c" }); Unit } to
            listOf("ResourceNotFoundException", "ThrottlingException", "InternalServerException"),
        suspend { client.getAssessment(GetAssessmentRequest { id = "a" }); Unit } to
            listOf("ResourceNotFoundException", "AccessDeniedException", "ThrottlingException", "InternalServerException"),
        suspend { client.getLatestAssessmentId(); Unit } to
            listOf("DependencyException", "AccessDeniedException", "ValidationException", "InternalServerException"),
        suspend { client.getPortfolioPreferences(); Unit } to
            listOf("ResourceNotFoundException", "AccessDeniedException", "ThrottlingException", "InternalServerException"),
        suspend { client.getPortfolioSummary(); Unit } to listOf("AccessDeniedException", "ThrottlingException", "InternalServerException"),
        suspend { client.getServerDetails(GetServerDetailsRequest { serverId = "s" }); Unit } to
            listOf("ResourceNotFoundException", "AccessDeniedException", "ThrottlingException", "ValidationException", "InternalServerException"),
        suspend { client.getServerStrategies(GetServerStrategiesRequest { serverId = "s" }); Unit } to
            listOf("ResourceNotFoundException", "AccessDeniedException", "ThrottlingException", "ValidationException", "InternalServerException"),
        suspend { client.listAnalyzableServers(); Unit } to
            listOf("AccessDeniedException", "ThrottlingException", "ValidationException", "InternalServerException"),
        suspend { client.listApplicationComponents(); Unit } to
            listOf("AccessDeniedException", "ServiceLinkedRoleLockClientException", "ValidationException", "InternalServerException"),
        suspend { client.listCollectors(); Unit } to listOf("AccessDeniedException", "ThrottlingException", "ValidationException", "InternalServerException"),
        suspend { client.listImportFileTask(); Unit } to
            listOf("AccessDeniedException", "ThrottlingException", "ValidationException", "InternalServerException"),
        suspend { client.listServers(); Unit } to listOf("AccessDeniedException", "ThrottlingException", "ValidationException", "InternalServerException"),
        suspend { client.putPortfolioPreferences(); Unit } to
            listOf("AccessDeniedException", "ThrottlingException", "ValidationException", "ConflictException", "InternalServerException"),
        suspend { client.startAssessment(); Unit } to
            listOf("AccessDeniedException", "ThrottlingException", "ServiceQuotaExceededException", "InternalServerException"),
        suspend { client.startImportFileTask(StartImportFileTaskRequest { name = "n"; s3Bucket = "b"; s3Key = "k" }); Unit } to
            listOf("AccessDeniedException", "ThrottlingException", "ServiceQuotaExceededException", "ValidationException", "InternalServerException"),
        suspend { client.startRecommendationReportGeneration(); Unit } to
            listOf("AccessDeniedException", "ThrottlingException", "ValidationException", "ConflictException", "InternalServerException"),
        suspend { client.stopAssessment(StopAssessmentRequest { assessmentId = "a" }); Unit } to
            listOf("AccessDeniedException", "ThrottlingException", "ValidationException", "InternalServerException"),
        suspend { client.updateServerConfig(UpdateServerConfigRequest { serverId = "s" }); Unit } to
            listOf("ResourceNotFoundException", "ThrottlingException", "ValidationException", "InternalServerException"),
        suspend { client.updateApplicationComponentConfig(UpdateApplicationComponentConfigRequest { applicationComponentId = "c" }); Unit } to
            listOf("ResourceNotFoundException", "ThrottlingException", "ValidationException", "InternalServerException"),
    )

    @Test
    fun errorCodesBecomeTheirExceptionsInEveryOperation() {
        // Only these two codes are expected to be server faults. Every other listed code must be
        // tagged as a client error.
        val serverFaults = setOf("InternalServerException", "DependencyException")
        for ((call, codes) in operations) {
            for (code in codes) {
                // Status 418 carries no meaning of its own, so the exception class can only come
                // from the header. The text after the colon must be ignored; for example,
                // "ThrottlingException:some-suffix" must give ThrottlingException.
                reply(418, """{"message":"says $code"}""", mapOf("x-amzn-errortype" to "$code:some-suffix"))
                val ex = failure<MigrationHubStrategyException>(call)
                assertEquals(code, ex::class.simpleName)
                assertEquals("says $code", ex.message)
                val attributes = ex.sdkErrorMetadata.attributes
                val type = if (code in serverFaults) ServiceException.ErrorType.Server else ServiceException.ErrorType.Client
                assertEquals(listOf(type, code, 418), listOf(attributes[ServiceErrorMetadata.ErrorType], attributes[ServiceErrorMetadata.ErrorCode], attributes[ServiceErrorMetadata.StatusCode]))
            }
            // A __type the client does not model still fails with the base exception, and the
            // message is still read from the body.
            reply(400, """{"__type":"com.example#NotModeledHereException","message":"odd"}""")
            val unknown = failure<MigrationHubStrategyException>(call)
            assertEquals(listOf(MigrationHubStrategyException::class, "odd"), listOf(unknown::class, unknown.message))

            // A body that is not JSON still gives the base exception, with the parse failure kept
            // as its cause.
            reply(502, "<html>bad gateway</html>")
            val unparseable = failure<MigrationHubStrategyException>(call)
            assertEquals(MigrationHubStrategyException::class, unparseable::class)
            assertNotNull(unparseable.cause)
        }
    }

    @Test
    fun errorCodeFromBodyWithoutHeader() {
        // With no x-amzn-errortype header, the code comes from __type after the "#", which selects
        // ResourceNotFoundException.
        reply(404, """{"__type":"com.amazonaws.migrationhubstrategy#ResourceNotFoundException","message":"gone"}""")
        val ex = failure<ResourceNotFoundException> { client.getServerStrategies(GetServerStrategiesRequest { serverId = "s" }) }
        assertEquals("gone", ex.message)
    }

    @Test
    fun standInErrorsSurfaceAsTypedExceptions() {
        // This client talks to the real service logic instead of canned replies. It is closed at
        // the end because stop closes only the class's client.
        val real = clientFor(standIn)
        val missing = failure<ResourceNotFoundException> { real.getServerStrategies(GetServerStrategiesRequest { serverId = "no-such-server" }) }
        assertEquals(404, missing.sdkErrorMetadata.attributes[ServiceErrorMetadata.StatusCode])
        // maxResults = 0 is expected to be rejected by the server as a ValidationException.
        failure<ValidationException> { real.listServers(ListServersRequest { maxResults = 0 }) }
        real.close()
    }

    @Test
    fun requiredMembers() {
        // The request builders reject a missing required member (serverId, or s3Key here) with
        // IllegalArgumentException before anything is sent.
        assertThrows(IllegalArgumentException::class.java) { GetServerStrategiesRequest {} }
        assertThrows(IllegalArgumentException::class.java) { StartImportFileTaskRequest { name = "n"; s3Bucket = "b" } }

        // Reading a response is lenient where building a request is strict. The target's missing
        // name comes back as "" and its missing condition as SdkUnknown("no value provided"),
        // while values is read as sent.
        reply(200, """{"assessmentTargets":[{"values":["x"]}]}""")
        val target = runBlocking { client.getAssessment(GetAssessmentRequest { id = "a" }) }.assessmentTargets!!.single()
        assertEquals(listOf("", Condition.SdkUnknown("no value provided"), listOf("x")), listOf(target.name, target.condition, target.values))

        // An error body with no message gives an empty-string message, not null.
        reply(403, "{}", mapOf("x-amzn-errortype" to "AccessDeniedException"))
        assertEquals("", failure<AccessDeniedException> { client.listServers() }.message)
    }

    @Test
    fun unknownEnumValueRoundTrips() {
        val real = clientFor(standIn)
        runBlocking {
            // Retire is not a known Strategy. It must be sent as its raw string and read back as
            // SdkUnknown with the same text.
            real.updateServerConfig(UpdateServerConfigRequest { serverId = "srv-db-03"; strategyOption { strategy = Strategy.SdkUnknown("Retire") } })
            val strategies = real.getServerStrategies(GetServerStrategiesRequest { serverId = "srv-db-03" }).serverStrategies!!
            assertEquals(Strategy.SdkUnknown("Retire"), strategies.single { it.preferred == true }.recommendation?.strategy)
        }
        real.close()
    }

    @Test
    fun unknownUnionMembers() {
        // analysisStatus holds only an unrecognized key. analyzerName holds a __type and an
        // unrecognized key. Both must read as SdkUnknown, without failing the whole response.
        reply(
            200,
            """{"applicationComponentInfos":[{"resultList":[{"analysisStatus":{"futureStatus":"X"},
               "antipatternReportResultList":[{"analyzerName":{"__type":"n","newAnalyzer":"Y"}}]}]}]}""",
        )
        val result = runBlocking { client.listApplicationComponents() }.applicationComponentInfos!!.single().resultList!!.single()
        assertEquals(AnalysisStatusUnion.SdkUnknown, result.analysisStatus)
        assertEquals(AnalyzerNameUnion.SdkUnknown, result.antipatternReportResultList!!.single().analyzerName)

        // An SdkUnknown union has no member to write, so putting one in a request fails with
        // SerializationException. This is checked for both union fields.
        failure<SerializationException> {
            client.putPortfolioPreferences(PutPortfolioPreferencesRequest { applicationPreferences = ApplicationPreferences { managementPreference = ManagementPreference.SdkUnknown } })
        }
        failure<SerializationException> {
            client.putPortfolioPreferences(
                PutPortfolioPreferencesRequest { databasePreferences = DatabasePreferences { databaseMigrationPreference = DatabaseMigrationPreference.SdkUnknown } },
            )
        }
    }

    @Test
    fun requestWireFormIsEncodedAndSigned() {
        reply(200, "{}")
        // The space and the slash in serverId test path encoding, and the space in nextToken tests
        // query encoding.
        runBlocking { client.getServerDetails(GetServerDetailsRequest { serverId = "a b/c"; maxResults = 2; nextToken = "x y" }) }
        // The slash is encoded as %2F, so "a b/c" stays a single path segment and does not add a
        // level to the path.
        assertEquals("GET /get-server-details/a%20b%2Fc?maxResults=2&nextToken=x%20y", requestLine)
        val date = requestHeaders.getValue("X-amz-date")
        val authorization = requestHeaders.getValue("Authorization")
        // The first 8 characters of the amz-date value are its yyyyMMdd date, which the SigV4
        // credential scope must repeat. The signature is 64 hex digits, the length of a SHA-256
        // digest. Only host and x-amz-date are signed for this bodiless GET.
        assertTrue(
            Regex("AWS4-HMAC-SHA256 Credential=AKIDTEST/${date.take(8)}/eu-west-1/migrationhub-strategy/aws4_request, SignedHeaders=host;x-amz-date, Signature=[0-9a-f]{64}")
                .matches(authorization),
            authorization,
        )
    }

    @Test
    fun jsonReading() {
        // Nested unknown objects and arrays, and a null optional member, must be skipped or
        // accepted. The empty nextToken must end paging. Otherwise the paginator would ask again,
        // get the same reply, and yield c1 more than once.
        reply(200, """{"extra":{"a":[1,{"b":null}]},"Collectors":[{"collectorId":"c1","hostName":null,"unknown":[true]}],"nextToken":""}""")
        val collectors = runBlocking { client.listCollectorsPaginated().collectors().toList() }
        assertEquals(listOf("c1"), collectors.map { it.collectorId })

        // A null element inside the collector list is not accepted and must fail as a
        // DeserializationException.
        reply(200, """{"Collectors":[null]}""")
        failure<DeserializationException> { client.listCollectors() }
    }
}
