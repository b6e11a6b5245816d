/*
 * Builds the HTTP request for GetApplicationComponentStrategies. It is a GET with no body whose
 * path is the fixed segment "get-applicationcomponent-strategies" followed by the application
 * component id.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetApplicationComponentStrategiesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetApplicationComponentStrategiesOperationSerializer :
        HttpSerializer.NonStreaming<GetApplicationComponentStrategiesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetApplicationComponentStrategiesRequest
    ): HttpRequestBuilder {
        // Only the method and path are set; no headers, query parameters or body are added.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("get-applicationcomponent-strategies"))
            // The id goes through the label encoder, separate from the path encoder used for the
            // fixed segment, so it is added as one encoded path segment.
            add(PercentEncoding.smithyLabel.encode(input.applicationComponentId))
        }
        return builder
    }
}
