/*
 * Implements every client operation through one shared round trip. The request is serialized into
 * an HTTP request builder and pointed at the configured endpoint. It is then signed with AWS
 * Signature Version 4 using the config's region and keys, sent with the JDK HttpClient, and the
 * reply is fed to the operation's deserializer. Signing has to follow the endpoint rewrite,
 * because the Host header and canonical path come from the final URL. The body is read once in
 * sign for its hash and again in execute for sending, so both reads must yield the same bytes. The
 * HttpClient runs on a thread pool owned by this instance, which close shuts down.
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
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetApplicationComponentStrategiesOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetApplicationComponentStrategiesOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetAssessmentOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetAssessmentOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetLatestAssessmentIdOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetLatestAssessmentIdOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetPortfolioPreferencesOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetPortfolioPreferencesOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetPortfolioSummaryOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetPortfolioSummaryOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetServerDetailsOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetServerDetailsOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetServerStrategiesOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.GetServerStrategiesOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.ListAnalyzableServersOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.ListAnalyzableServersOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.ListApplicationComponentsOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.ListApplicationComponentsOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.ListCollectorsOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.ListCollectorsOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.ListImportFileTaskOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.ListImportFileTaskOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.ListServersOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.ListServersOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.PutPortfolioPreferencesOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.PutPortfolioPreferencesOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.StartAssessmentOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.StartAssessmentOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.StartImportFileTaskOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.StartImportFileTaskOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.StartRecommendationReportGenerationOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.StartRecommendationReportGenerationOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.StopAssessmentOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.StopAssessmentOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.UpdateApplicationComponentConfigOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.UpdateApplicationComponentConfigOperationSerializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.UpdateServerConfigOperationDeserializer
import aws.sdk.kotlin.services.migrationhubstrategy.serde.UpdateServerConfigOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import java.security.MessageDigest
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Service name used both in the credential scope and as one step of the signing-key derivation; it
 * must match what the service expects or every signature is rejected.
 */
private const val SIGNING_NAME = "migrationhub-strategy"
/**
 * Basic ISO 8601 timestamp in UTC: date digits, a literal T, time digits and a literal Z. Its
 * first eight characters are the date that sign puts in the scope.
 */
private val AMZ_DATE = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)

/**
 * Sends each operation as a Signature Version 4 signed HTTP request to the configured endpoint.
 */
internal class DefaultMigrationHubStrategyClient(private val config: MigrationHubStrategyClient.Config) : MigrationHubStrategyClient {
    // A cached pool creates threads on demand and reuses idle ones; it is owned by this client and
    // released only through close.
    private val executor = Executors.newCachedThreadPool()
    // The JDK client runs its asynchronous work on the pool above, so it shares that pool's
    // lifetime.
    private val httpClient = HttpClient.newBuilder().executor(executor).build()
    // Parsed once at construction, and a malformed endpointUrl fails here. Only its scheme, host
    // and port are applied to requests; any path or query in it is ignored.
    private val endpoint = URI(config.endpointUrl)

    // Each operation below hands its request, with fresh serializer and deserializer instances, to
    // execute. Adding an operation needs a matching pair here and a declaration in the interface.
    override suspend fun getApplicationComponentStrategies(input: GetApplicationComponentStrategiesRequest): GetApplicationComponentStrategiesResponse =
        execute(input, GetApplicationComponentStrategiesOperationSerializer(), GetApplicationComponentStrategiesOperationDeserializer())

    override suspend fun getAssessment(input: GetAssessmentRequest): GetAssessmentResponse =
        execute(input, GetAssessmentOperationSerializer(), GetAssessmentOperationDeserializer())

    override suspend fun getLatestAssessmentId(input: GetLatestAssessmentIdRequest): GetLatestAssessmentIdResponse =
        execute(input, GetLatestAssessmentIdOperationSerializer(), GetLatestAssessmentIdOperationDeserializer())

    override suspend fun getPortfolioPreferences(input: GetPortfolioPreferencesRequest): GetPortfolioPreferencesResponse =
        execute(input, GetPortfolioPreferencesOperationSerializer(), GetPortfolioPreferencesOperationDeserializer())

    override suspend fun getPortfolioSummary(input: GetPortfolioSummaryRequest): GetPortfolioSummaryResponse =
        execute(input, GetPortfolioSummaryOperationSerializer(), GetPortfolioSummaryOperationDeserializer())

    override suspend fun getServerDetails(input: GetServerDetailsRequest): GetServerDetailsResponse =
        execute(input, GetServerDetailsOperationSerializer(), GetServerDetailsOperationDeserializer())

    override suspend fun getServerStrategies(input: GetServerStrategiesRequest): GetServerStrategiesResponse =
        execute(input, GetServerStrategiesOperationSerializer(), GetServerStrategiesOperationDeserializer())

    override suspend fun listAnalyzableServers(input: ListAnalyzableServersRequest): ListAnalyzableServersResponse =
        execute(input, ListAnalyzableServersOperationSerializer(), ListAnalyzableServersOperationDeserializer())

    override suspend fun listApplicationComponents(input: ListApplicationComponentsRequest): ListApplicationComponentsResponse =
        execute(input, ListApplicationComponentsOperationSerializer(), ListApplicationComponentsOperationDeserializer())

    override suspend fun listCollectors(input: ListCollectorsRequest): ListCollectorsResponse =
        execute(input, ListCollectorsOperationSerializer(), ListCollectorsOperationDeserializer())

    override suspend fun listImportFileTask(input: ListImportFileTaskRequest): ListImportFileTaskResponse =
        execute(input, ListImportFileTaskOperationSerializer(), ListImportFileTaskOperationDeserializer())

    override suspend fun listServers(input: ListServersRequest): ListServersResponse =
        execute(input, ListServersOperationSerializer(), ListServersOperationDeserializer())

    override suspend fun putPortfolioPreferences(input: PutPortfolioPreferencesRequest): PutPortfolioPreferencesResponse =
        execute(input, PutPortfolioPreferencesOperationSerializer(), PutPortfolioPreferencesOperationDeserializer())

    override suspend fun startAssessment(input: StartAssessmentRequest): StartAssessmentResponse =
        execute(input, StartAssessmentOperationSerializer(), StartAssessmentOperationDeserializer())

    override suspend fun startImportFileTask(input: StartImportFileTaskRequest): StartImportFileTaskResponse =
        execute(input, StartImportFileTaskOperationSerializer(), StartImportFileTaskOperationDeserializer())

    override suspend fun startRecommendationReportGeneration(input: StartRecommendationReportGenerationRequest): StartRecommendationReportGenerationResponse =
        execute(input, StartRecommendationReportGenerationOperationSerializer(), StartRecommendationReportGenerationOperationDeserializer())

    override suspend fun stopAssessment(input: StopAssessmentRequest): StopAssessmentResponse =
        execute(input, StopAssessmentOperationSerializer(), StopAssessmentOperationDeserializer())

    override suspend fun updateApplicationComponentConfig(input: UpdateApplicationComponentConfigRequest): UpdateApplicationComponentConfigResponse =
        execute(input, UpdateApplicationComponentConfigOperationSerializer(), UpdateApplicationComponentConfigOperationDeserializer())

    override suspend fun updateServerConfig(input: UpdateServerConfigRequest): UpdateServerConfigResponse =
        execute(input, UpdateServerConfigOperationSerializer(), UpdateServerConfigOperationDeserializer())

    // Only the executor is shut down. `shutdown` lets tasks that are already submitted finish and
    // does not wait for them.
    override fun close() {
        executor.shutdown()
    }

    // Generic round trip shared by all operations. The serializer decides method, path, query,
    // headers and body; this method supplies endpoint, signature and transport; the deserializer
    // turns status, headers and payload into the result or an error.
    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context per call, handed to both the serializer and the deserializer of the same
        // call.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // Scheme, host and port are overwritten, while the serializer's path and query stay as
        // built.
        request.url.scheme = endpoint.scheme
        request.url.host = endpoint.host
        request.url.port = endpoint.port.takeIf { it != -1 }
        // Must run after the URL is final and before headers are copied below, since it adds Host,
        // X-Amz-Date and Authorization to the builder.
        sign(request)

        // An empty body is sent with noBody rather than as a zero-length byte array.
        val body = request.body.readAll()
        val httpRequest = HttpRequest.newBuilder(URI(request.url.toString()))
            .method(request.method.name, if (body.isEmpty()) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
        // The JDK client writes Host itself, from the same URL that was signed.
        request.headers.entries().filter { !it.key.equals("Host", ignoreCase = true) }.forEach { httpRequest.header(it.key, it.value) }
        // `await` suspends the coroutine until the response arrives and rethrows the future's
        // exception if sending fails, so transport errors surface here and never reach the
        // deserializer.
        val reply = httpClient.sendAsync(httpRequest.build(), BodyHandlers.ofByteArray()).await()

        val headers = Headers()
        // Only the first value of each response header is kept; later values under the same name
        // are dropped.
        reply.headers().map().forEach { (name, values) -> values.firstOrNull()?.let { headers[name] = it } }
        val payload = reply.body()
        // Status, headers and bytes are rewrapped in the runtime's types so the deserializers can
        // read them; the body is wrapped from the bytes already held.
        val call = HttpCall(request, HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(payload)))
        // A zero-length payload is passed as null, so the deserializer sees no body rather than an
        // empty one.
        return deserializer.deserialize(context, call, payload.takeIf { it.isNotEmpty() })
    }

    // Adds the SigV4 headers to the builder in place. It forms the canonical request from method,
    // path, query, headers and body hash, then hashes it into the string to sign. A key is derived
    // from the secret and the scope, and the signature goes into the Authorization header.
    private fun sign(request: HttpRequestBuilder) {
        // Taken once, so the X-Amz-Date header and the scope's date always agree.
        val amzDate = AMZ_DATE.format(java.time.Instant.now())
        // Scope is date, region, service and the fixed terminator. With region us-east-1 it reads
        // "<eight-digit date>/us-east-1/migrationhub-strategy/aws4_request".
        val scope = "${amzDate.take(8)}/${config.region}/$SIGNING_NAME/aws4_request"
        // Taken from the rewritten URL's authority, which includes the port only when one was set,
        // so it matches the Host that the JDK client writes.
        request.headers["Host"] = request.url.authority
        request.headers["X-Amz-Date"] = amzDate

        // Every header present at this point is signed, including any the serializer added, with
        // names lowercased, values trimmed and the list sorted by name. Authorization is set after
        // this list is taken, so it is not among the signed headers.
        val signed = request.headers.entries().map { it.key.lowercase() to it.value.trim() }.sortedBy { it.first }
        // Semicolon-joined lowercase names, for example "host;x-amz-date" when the serializer
        // added no headers.
        val signedHeaders = signed.joinToString(";") { it.first }
        // The already encoded path is split on slashes and each segment is encoded again, so an
        // encoded space "%20" becomes "%2520". An empty path becomes "/".
        val canonicalPath = request.url.path.encoded.split("/").joinToString("/") { PercentEncoding.smithyLabel.encode(it) }.ifEmpty { "/" }
        // Encoded query pairs are sorted by name and then by value and joined as name=value with
        // "&". With no parameters the result is an empty string.
        val canonicalQuery = request.url.parameters.encodedPairs.sortedWith(compareBy({ it.first }, { it.second }))
            .joinToString("&") { "${it.first}=${it.second}" }
        // The six parts are joined by newlines. Each header line already ends in a newline, so a
        // blank line separates the header block from the signed-header list, as the format
        // requires.
        val canonicalRequest = listOf(
            request.method.name,
            canonicalPath,
            canonicalQuery,
            signed.joinToString("") { "${it.first}:${it.second}\n" },
            signedHeaders,
            sha256Hex(request.body.readAll()),
        ).joinToString("\n")
        // Algorithm name, timestamp, scope and the hex SHA-256 of the canonical request, one per
        // line.
        val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n${sha256Hex(canonicalRequest.toByteArray())}"

        // Key derivation starts from "AWS4" followed by the secret key.
        var key = "AWS4${config.secretAccessKey}".toByteArray()
        // The key is replaced by an HMAC of each scope part in turn: date, region, service, then
        // "aws4_request". Four rounds give the signing key.
        for (part in scope.split("/")) key = hmac(key, part)
        // The final HMAC over the string to sign, rendered as 64 lowercase hex characters.
        val signature = hmac(key, stringToSign).joinToString("") { "%02x".format(it) }
        // Names the access key id and scope, so the service can derive the same key and check the
        // signature over the listed headers.
        request.headers["Authorization"] = "AWS4-HMAC-SHA256 Credential=${config.accessKeyId}/$scope, SignedHeaders=$signedHeaders, Signature=$signature"
    }

    // Two lowercase hex digits per byte, so a SHA-256 digest always gives 64 characters. An empty
    // body hashes to the digest of zero bytes.
    private fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    // A new Mac is created and keyed on each call; the data is encoded as UTF-8 before hashing.
    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())
}
