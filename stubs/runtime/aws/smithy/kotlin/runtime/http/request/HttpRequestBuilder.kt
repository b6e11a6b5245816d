// Small replacement for the runtime library these files were written against: only the members the
// project calls, written from those calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public var scheme: String = "https"
    public var host: String = ""
    public var port: Int? = null
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParameters = QueryParameters()

    /**
     * The host with the port when one is set, as the Host header carries it.
     */
    public val authority: String get() = port?.let { "$host:$it" } ?: host

    override fun toString(): String =
        "$scheme://$authority${path.encoded}" + (parameters.encodedQuery.takeIf { it.isNotEmpty() }?.let { "?$it" } ?: "")
}

public class PathBuilder {
    public var encoded: String = ""

    /**
     * Joins the already encoded segments into the path, each after a '/'.
     */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("") { "/$it" }
    }
}

public class QueryParameters {
    /**
     * Name and value pairs, both encoded, in the order they were added.
     */
    public val encodedPairs: MutableList<Pair<String, String>> = mutableListOf()

    public val encodedQuery: String get() = encodedPairs.joinToString("&") { "${it.first}=${it.second}" }

    public fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) {
        Decoded(encoding).block()
    }

    public inner class Decoded(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            encodedPairs += encoding.encode(name) to encoding.encode(value)
        }
    }
}
