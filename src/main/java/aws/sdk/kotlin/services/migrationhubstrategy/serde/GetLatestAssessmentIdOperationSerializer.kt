/*
 * Builds the HTTP request for fetching the latest assessment id: a GET to one fixed path with no
 * query, headers or body, so nothing from the request object is written into it.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetLatestAssessmentIdRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLatestAssessmentIdOperationSerializer : HttpSerializer.NonStreaming<GetLatestAssessmentIdRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetLatestAssessmentIdRequest
    ): HttpRequestBuilder  {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path is assigned in its encoded form, so it is used exactly as written.
            path.encoded = "/get-latest-assessment-id"
        }
        return builder
        
    }
}
