/*
 * Turns a GetServerStrategiesRequest into an HTTP GET with no body, whose path is the fixed
 * segment get-server-strategies followed by the serverId.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerStrategiesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetServerStrategiesOperationSerializer : HttpSerializer.NonStreaming<GetServerStrategiesRequest> {
    override fun serialize(context: ExecutionContext, input: GetServerStrategiesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            path.encodedSegments {
                add(PercentEncoding.path.encode("get-server-strategies"))
                // The serverId is label-encoded before it is added, because encodedSegments
                // expects text that is already percent-encoded; unlike the details request, no
                // query parameters are set.
                add(PercentEncoding.smithyLabel.encode(input.serverId))
            }
        }

        return builder
    }
}
