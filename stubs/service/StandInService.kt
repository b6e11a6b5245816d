/*
 * A plain local stand-in for AWS's Migration Hub Strategy Recommendations service, which no machine here
 * can reach (the real service also commands collectors on other machines). It is not a rebuild of the
 * service: it serves the 19 operations of shared/api.md as restJson1 on 127.0.0.1 for the tests and the
 * example, answering from a small inventory (inventory.json on the classpath) and the state that
 * requests build on top of it.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant

private val mapper = ObjectMapper()

private val authPattern = Regex(
    "^AWS4-HMAC-SHA256 Credential=[^/\\s]+/\\d{8}/[^/\\s]+/migrationhub-strategy/aws4_request, ?" +
        "SignedHeaders=[a-z0-9;_.-]+, ?Signature=[0-9a-f]+$",
)

private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

private fun invalid(message: String): Nothing = throw ApiError(400, "ValidationException", message)
private fun notFound(message: String): Nothing = throw ApiError(404, "ResourceNotFoundException", message)

private class Request(val label: String?, val query: Map<String, String>, val body: ObjectNode)

private class Route(val method: String, val path: String, val labeled: Boolean, val handle: (Request) -> JsonNode)

/** Starts a stand-in with fresh state from /inventory.json on 127.0.0.1:[port] (0 picks a free port). */
fun startStandInService(port: Int): HttpServer {
    val stream = State::class.java.getResourceAsStream("/inventory.json")
        ?: error("inventory.json is not on the classpath")
    val state = State(stream.use { mapper.readTree(it) as ObjectNode })
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/") { exchange -> synchronized(state) { state.serve(exchange) } }
    server.start()
    return server
}

fun main(args: Array<String>) {
    val server = startStandInService(args.getOrNull(0)?.toInt() ?: 8080)
    println("Migration Hub Strategy Recommendations stand-in listening on http://127.0.0.1:${server.address.port}")
}

private class State(inventory: ObjectNode) {
    val servers = LinkedHashMap<String, ObjectNode>()
    val associatedApps = HashMap<String, ArrayNode>()
    val serverStrategies = HashMap<String, ArrayNode>()
    val components = LinkedHashMap<String, ObjectNode>()
    val componentStrategies = HashMap<String, ArrayNode>()
    val collectors = inventory.path("collectors").toList()
    val analyzableServers = inventory.path("analyzableServers").toList()
    var preferences: ObjectNode = mapper.createObjectNode()
    val assessments = LinkedHashMap<String, ObjectNode>()
    val importTasks = ArrayList<ObjectNode>()
    val counters = HashMap<String, Int>()

    init {
        for (entry in inventory.path("servers")) {
            entry as ObjectNode
            val detail = entry["serverDetail"] as ObjectNode
            val id = detail["id"].asText()
            servers[id] = detail
            associatedApps[id] = entry.withArrayProperty("associatedApplications")
            serverStrategies[id] = entry.withArrayProperty("serverStrategies")
        }
        for (entry in inventory.path("applicationComponents")) {
            entry as ObjectNode
            val detail = entry["applicationComponentDetail"] as ObjectNode
            components[detail["id"].asText()] = detail
            componentStrategies[detail["id"].asText()] = entry.withArrayProperty("applicationComponentStrategies")
        }
    }

    val routes = listOf(
        Route("GET", "/get-applicationcomponent-strategies", true) { r ->
            obj().set("applicationComponentStrategies", componentStrategies[component(r.label).path("id").asText()])
        },
        Route("GET", "/get-assessment", true) { r -> getAssessment(r.label!!) },
        Route("GET", "/get-latest-assessment-id", false) { _ ->
            obj().also { out -> assessments.keys.lastOrNull()?.let { out.put("id", it) } }
        },
        Route("GET", "/get-portfolio-preferences", false) { _ -> preferences.deepCopy() },
        Route("GET", "/get-portfolio-summary", false) { _ -> obj().set("assessmentSummary", summary()) },
        Route("GET", "/get-server-details", true) { r ->
            val detail = server(r.label)
            val out = obj().set<ObjectNode>("serverDetail", detail)
            page(associatedApps[detail["id"].asText()]!!.toList(), queryInt(r, "maxResults"), r.query["nextToken"], "associatedApplications", out)
        },
        Route("GET", "/get-server-strategies", true) { r ->
            obj().set("serverStrategies", serverStrategies[server(r.label)["id"].asText()])
        },
        Route("POST", "/list-analyzable-servers", false) { r ->
            val items = sorted(analyzableServers, r.body, "hostname")
            page(items, bodyInt(r.body, "maxResults"), optionalText(r.body, "nextToken"), "analyzableServers", obj())
        },
        Route("POST", "/list-applicationcomponents", false) { r ->
            val items = filtered(components.values.toList(), r.body, "applicationComponentCriteria", componentFields)
            page(sorted(items, r.body, "name"), bodyInt(r.body, "maxResults"), optionalText(r.body, "nextToken"), "applicationComponentInfos", obj())
        },
        Route("GET", "/list-collectors", false) { r ->
            page(collectors, queryInt(r, "maxResults"), r.query["nextToken"], "Collectors", obj())
        },
        Route("GET", "/list-import-file-task", false) { r ->
            page(importTasks, queryInt(r, "maxResults"), r.query["nextToken"], "taskInfos", obj())
        },
        Route("POST", "/list-servers", false) { r ->
            val items = filtered(servers.values.toList(), r.body, "serverCriteria", serverFields)
            page(sorted(items, r.body, "name"), bodyInt(r.body, "maxResults"), optionalText(r.body, "nextToken"), "serverInfos", obj())
        },
        Route("POST", "/put-portfolio-preferences", false) { r ->
            preferences = obj()
            for (key in listOf("applicationMode", "applicationPreferences", "databasePreferences", "prioritizeBusinessGoals")) {
                r.body[key]?.takeUnless { it.isNull }?.let { preferences.set<JsonNode>(key, it) }
            }
            obj()
        },
        Route("POST", "/start-assessment", false) { r -> startAssessment(r.body) },
        Route("POST", "/start-import-file-task", false) { r ->
            val (name, bucket, key) = listOf("name", "S3Bucket", "s3key").map { required(r.body, it) }
            // The task is only recorded. The S3 object is never read, and the status stays
            // ImportInProgress. The real service imports the file and moves the task to a finished
            // status.
            val task = obj().put("id", newId("import-task")).put("importName", name).put("inputS3Bucket", bucket)
                .put("inputS3Key", key).put("status", "ImportInProgress").put("startTime", Instant.now().epochSecond)
            importTasks += task
            obj().put("id", task["id"].asText())
        },
        Route("POST", "/start-recommendation-report-generation", false) { _ -> obj().put("id", newId("report")) },
        Route("POST", "/stop-assessment", false) { r ->
            val id = required(r.body, "assessmentId")
            val assessment = assessments[id] ?: notFound("No assessment with id $id")
            if (assessment["status"].asText() != "STOPPED") {
                assessment.put("status", "STOPPED").put("completionTime", Instant.now().epochSecond)
            }
            obj()
        },
        Route("POST", "/update-server-config/", false) { r ->
            val detail = server(required(r.body, "serverId"))
            val id = detail["id"].asText()
            val hosted = components.values.count { it.path("associatedServerId").asText() == id }
            optionalObject(r.body, "strategyOption")?.let { prefer(detail, serverStrategies[id]!!, it, hosted) }
            obj()
        },
        Route("POST", "/update-applicationcomponent-config/", false) { r -> updateComponent(r.body) },
    )

    fun serve(exchange: HttpExchange) {
        val (status, body) = try {
            200 to dispatch(exchange)
        } catch (e: ApiError) {
            exchange.responseHeaders.add("x-amzn-errortype", e.code)
            e.status to obj().put("message", e.message)
        } catch (e: Exception) {
            exchange.responseHeaders.add("x-amzn-errortype", "InternalServerException")
            500 to obj().put("message", "Stand-in failure: $e")
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun dispatch(exchange: HttpExchange): JsonNode {
        val auth = exchange.requestHeaders.getFirst("Authorization")
        // Only the header's shape is checked here. Any credential, signed-header list and hex
        // signature that fit authPattern pass. The real service recomputes the Signature Version 4
        // signature from the request and the caller's secret key, and rejects a mismatch.
        if (auth == null || !authPattern.matches(auth)) {
            throw ApiError(403, "AccessDeniedException", "Missing or malformed Signature Version 4 Authorization header for migrationhub-strategy")
        }
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        val route = routes.firstOrNull { it.method == method && (if (it.labeled) path.startsWith(it.path + "/") && path.indexOf('/', it.path.length + 1) < 0 else path == it.path) }
            ?: throw ApiError(404, "UnknownOperationException", "No operation for $method $path")
        val label = if (route.labeled) decode(path.substring(route.path.length + 1), path = true) else null
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            decode(it.substringBefore('='), path = false) to decode(it.substringAfter('=', ""), path = false)
        }
        val text = exchange.requestBody.use { String(it.readAllBytes(), Charsets.UTF_8) }
        val body = if (text.isBlank()) obj() else {
            (runCatching { mapper.readTree(text) }.getOrNull() as? ObjectNode) ?: invalid("The request body is not a JSON object")
        }
        return route.handle(Request(label, query, body))
    }

    // Lookups and small helpers.

    fun server(id: String?): ObjectNode = servers[id] ?: notFound("No server with id $id")
    fun component(id: String?): ObjectNode = components[id] ?: notFound("No application component with id $id")
    fun newId(prefix: String) = "$prefix-%04d".format(counters.merge(prefix, 1, Int::plus))

    fun getAssessment(id: String): JsonNode {
        val assessment = assessments[id] ?: notFound("No assessment with id $id")
        val running = assessment["status"].asText() == "IN_PROGRESS"
        val total = servers.size
        val success = servers.values.count { it.path("dataCollectionStatus").asText().startsWith("dataCollectionTaskSuccess") }
        val failed = servers.values.count { it.path("dataCollectionStatus").asText() == "dataCollectionTaskFailed" }
        val details = obj().put("status", assessment["status"].asText()).put("servers", total)
            .put("success", success).put("failed", failed).put("inProgress", if (running) total - success - failed else 0)
            .put("startTime", assessment["startTime"].asLong())
        assessment["completionTime"]?.let { details.put("completionTime", it.asLong()) }
        return obj().put("id", id).set<ObjectNode>("assessmentTargets", assessment["assessmentTargets"])
            .set("dataCollectionDetails", details)
    }

    fun startAssessment(body: ObjectNode): JsonNode {
        val targets = mapper.createArrayNode()
        val given = body["assessmentTargets"]
        if (given != null && !given.isNull) {
            if (!given.isArray) invalid("assessmentTargets must be a list")
            for (target in given) {
                if (target !is ObjectNode) invalid("Each assessmentTarget must be an object")
                required(target, "condition", "assessmentTargets.")
                required(target, "name", "assessmentTargets.")
                val values = target["values"]
                if (values == null || !values.isArray || values.any { !it.isTextual }) invalid("assessmentTargets.values is required and must be a list of strings")
                targets.add(target)
            }
        }
        val id = newId("assessment")
        // A new assessment stays IN_PROGRESS until stop-assessment changes it. Nothing here
        // completes it on its own, as the real service does when its analysis ends.
        assessments[id] = obj().put("status", "IN_PROGRESS").put("startTime", Instant.now().epochSecond)
            .set("assessmentTargets", targets)
        return obj().put("assessmentId", id)
    }

    fun updateComponent(body: ObjectNode): JsonNode {
        val detail = component(required(body, "applicationComponentId"))
        optionalObject(body, "strategyOption")?.let { prefer(detail, componentStrategies[detail["id"].asText()]!!, it, null) }
        optionalText(body, "inclusionStatus")?.let { detail.put("inclusionStatus", it) }
        optionalText(body, "appType")?.let { detail.put("appType", it) }
        val sources = body["sourceCodeList"]
        if (sources != null && !sources.isNull) {
            if (!sources.isArray) invalid("sourceCodeList must be a list")
            val repos = detail.putArray("sourceCodeRepositories")
            for (source in sources) {
                val repo = repos.addObject()
                for ((from, to) in listOf("location" to "repository", "sourceVersion" to "branch", "projectName" to "projectName", "versionControl" to "versionControlType")) {
                    source[from]?.takeIf { it.isTextual }?.let { repo.put(to, it.asText()) }
                }
            }
        }
        return obj()
    }

    /**
     * Makes the option's strategy the preferred one of [strategies] (adding it if absent, with
     * [componentCount] for a server's strategy) and mirrors it in the item's recommendationSet.
     */
    fun prefer(item: ObjectNode, strategies: ArrayNode, option: ObjectNode, componentCount: Int?) {
        val name = optionalText(option, "strategy") ?: item.path("recommendationSet").path("strategy").textValue()
            ?: invalid("strategyOption.strategy is needed: the item has no current strategy")
        val entry = strategies.firstOrNull { it.path("recommendation").path("strategy").asText() == name } as ObjectNode?
            ?: strategies.addObject().also { added ->
                added.putObject("recommendation").put("strategy", name)
                added.put("status", "viableOption")
                componentCount?.let { added.put("numberOfApplicationComponents", it) }
            }
        val recommendation = entry.withObjectProperty("recommendation")
        optionalText(option, "targetDestination")?.let { recommendation.put("targetDestination", it) }
        optionalText(option, "toolName")?.let { recommendation.withObjectProperty("transformationTool").put("name", it) }
        for (s in strategies) (s as ObjectNode).put("isPreferred", s === entry)
        item.set<JsonNode>("recommendationSet", recommendation.deepCopy())
    }

    fun summary(): ObjectNode {
        val comps = components.values
        val out = obj()
        out.set<JsonNode>("listServerStrategySummary", counts(servers.values.map { it.at("/recommendationSet/strategy").textValue() }, "strategy"))
        out.set<JsonNode>("listApplicationComponentStrategySummary", counts(comps.map { it.at("/recommendationSet/strategy").textValue() }, "strategy"))
        out.set<JsonNode>("listServerSummary", counts(servers.values.map { osType(it.path("systemInfo").path("osInfo")) }, "ServerOsType"))
        out.set<JsonNode>("listApplicationComponentSummary", counts(comps.map { it.path("appType").textValue() }, "appType"))
        out.set<JsonNode>("listServerStatusSummary", counts(servers.values.map { it.path("dataCollectionStatus").textValue() }, "runTimeAssessmentStatus"))
        out.set<JsonNode>("listApplicationComponentStatusSummary", counts(comps.map { it.path("analysisStatus").textValue() }, "srcCodeOrDbAnalysisStatus"))
        val severities = LinkedHashMap<String, Int>()
        for (item in servers.values + comps) {
            for (s in item.path("listAntipatternSeveritySummary")) {
                val severity = s.path("severity").textValue() ?: continue
                severities.merge(severity, s.path("count").asInt(), Int::plus)
            }
        }
        out.putArray("listAntipatternSeveritySummary").also { list -> severities.forEach { (k, v) -> list.addObject().put("severity", k).put("count", v) } }
        (servers.values + comps).mapNotNull { it["lastAnalyzedTimestamp"]?.takeIf(JsonNode::isNumber)?.asLong() }.maxOrNull()
            ?.let { out.put("lastAnalyzedTimestamp", it) }
        return out
    }
}

private val serverFields = mapOf(
    "OS_NAME" to listOf("/systemInfo/osInfo/type", "/systemInfo/osInfo/version"),
    "STRATEGY" to listOf("/recommendationSet/strategy"),
    "DESTINATION" to listOf("/recommendationSet/targetDestination"),
    "SERVER_ID" to listOf("/id"),
    "ANALYSIS_STATUS" to listOf("/dataCollectionStatus"),
    "ERROR_CATEGORY" to listOf("/serverError/serverErrorCategory"),
)

private val componentFields = mapOf(
    "APP_NAME" to listOf("/name"),
    "SERVER_ID" to listOf("/associatedServerId"),
    "APP_TYPE" to listOf("/appType"),
    "STRATEGY" to listOf("/recommendationSet/strategy"),
    "DESTINATION" to listOf("/recommendationSet/targetDestination"),
    "ANALYSIS_STATUS" to listOf("/analysisStatus"),
    "ERROR_CATEGORY" to listOf("/appUnitError/appUnitErrorCategory"),
)

private fun obj(): ObjectNode = mapper.createObjectNode()

private fun decode(raw: String, path: Boolean): String =
    URLDecoder.decode(if (path) raw.replace("+", "%2B") else raw, Charsets.UTF_8)

private fun optionalText(body: JsonNode, key: String): String? {
    val node = body[key]
    if (node == null || node.isNull) return null
    if (!node.isTextual) invalid("$key must be a string")
    return node.asText()
}

private fun required(body: JsonNode, key: String, where: String = ""): String =
    optionalText(body, key)?.takeIf { it.isNotEmpty() } ?: invalid("$where$key is required")

private fun queryInt(r: Request, key: String): Int? =
    r.query[key]?.let { it.toIntOrNull() ?: invalid("$key must be an integer") }

private fun bodyInt(body: JsonNode, key: String): Int? {
    val node = body[key]
    if (node == null || node.isNull) return null
    if (!node.isIntegralNumber || !node.canConvertToInt()) invalid("$key must be an integer")
    return node.asInt()
}

private fun optionalObject(body: JsonNode, key: String): ObjectNode? {
    val node = body[key]
    if (node == null || node.isNull) return null
    return node as? ObjectNode ?: invalid("$key must be an object")
}

/** Keeps the items whose criteria field equals filterValue (ignoring case); NOT_DEFINED or no value keeps all. */
private fun filtered(items: List<ObjectNode>, body: ObjectNode, criteriaKey: String, fields: Map<String, List<String>>): List<ObjectNode> {
    val criteria = optionalText(body, criteriaKey) ?: return items
    val value = optionalText(body, "filterValue") ?: return items
    if (criteria == "NOT_DEFINED") return items
    val pointers = fields[criteria] ?: invalid("Unknown $criteriaKey: $criteria")
    return items.filter { item -> pointers.any { item.at(it).asText().equals(value, ignoreCase = true) } }
}

private fun <T : JsonNode> sorted(items: List<T>, body: ObjectNode, key: String): List<T> =
    when (val order = optionalText(body, "sort")) {
        null -> items
        "ASC" -> items.sortedBy { it.path(key).asText() }
        "DESC" -> items.sortedByDescending { it.path(key).asText() }
        else -> invalid("sort must be ASC or DESC, not $order")
    }

/** Puts one page of [items] under [key] in [out], starting at the offset in nextToken. */
private fun page(items: List<JsonNode>, maxResults: Int?, token: String?, key: String, out: ObjectNode): ObjectNode {
    val max = maxResults ?: items.size
    if (max < 1) invalid("maxResults must be a positive integer")
    val start = if (token.isNullOrEmpty()) 0 else token.toIntOrNull()?.takeIf { it in 0..items.size } ?: invalid("Invalid nextToken: $token")
    val end = minOf(items.size, start + max)
    out.putArray(key).addAll(items.subList(start, end))
    if (end < items.size) out.put("nextToken", end.toString())
    return out
}

/** Counts values in first-seen order as [{keyName: value, "count": n}], skipping absent values. */
private fun counts(values: List<String?>, keyName: String): ArrayNode {
    val list = mapper.createArrayNode()
    values.filterNotNull().groupingBy { it }.eachCount().forEach { (v, n) -> list.addObject().put(keyName, v).put("count", n) }
    return list
}

private fun osType(osInfo: JsonNode): String {
    val version = osInfo.path("version").asText().lowercase()
    return when (osInfo.path("type").asText()) {
        "WINDOWS" -> "WindowsServer"
        "LINUX" -> when {
            "red hat" in version || "rhel" in version || "redhat" in version -> "Redhat"
            "amazon" in version -> "AmazonLinux"
            else -> "Other"
        }
        else -> "Other"
    }
}
