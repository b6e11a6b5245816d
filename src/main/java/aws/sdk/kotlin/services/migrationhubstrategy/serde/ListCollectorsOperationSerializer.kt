/*
 * Turns a ListCollectorsRequest into a GET request with no body on the fixed path
 * "/list-collectors". Only the paging fields that are not null become query parameters, so an
 * empty request yields the bare path.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ListCollectorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListCollectorsOperationSerializer : HttpSerializer.NonStreaming<ListCollectorsRequest> {
    override fun serialize(context: ExecutionContext, input: ListCollectorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/list-collectors"
            // Values are added in decoded form and encoded by the builder, so a maxResults of 50
            // becomes "maxResults=50" and a token needs no escaping beforehand.
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
