/*
 * Turns a GetServerDetailsRequest into an HTTP GET request with no body, whose path names the
 * server and whose query string carries the optional paging values.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerDetailsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetServerDetailsOperationSerializer : HttpSerializer.NonStreaming<GetServerDetailsRequest> {
    override fun serialize(context: ExecutionContext, input: GetServerDetailsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            path.encodedSegments {
                add(PercentEncoding.path.encode("get-server-details"))
                // The serverId is percent-encoded with label rules before it is added, because
                // encodedSegments takes text that is already encoded; it always forms its own path
                // segment.
                add(PercentEncoding.smithyLabel.encode(input.serverId))
            }
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // Null paging fields are left out of the query entirely, and a maxResults of 50 is
                // sent as the text "50".
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }

        return builder
    }
}
