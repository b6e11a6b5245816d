/*
 * Builds the HTTP request for GetAssessment. It is a GET with no headers or body whose path is the
 * fixed segment "get-assessment" followed by the assessment id.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetAssessmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetAssessmentOperationSerializer : HttpSerializer.NonStreaming<GetAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: GetAssessmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("get-assessment"))
            // The id uses the label encoder rather than the path encoder used for the fixed
            // segment, so it is added to the path as a single encoded segment.
            add(PercentEncoding.smithyLabel.encode(input.id))
        }
        return builder
    }
}
