/*
 * Builds the outgoing GET request for the portfolio summary call from the method and a fixed path
 * alone. No field of the request object is read, so the request has no body, query string or extra
 * headers.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetPortfolioSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPortfolioSummaryOperationSerializer : HttpSerializer.NonStreaming<GetPortfolioSummaryRequest> {
    override fun serialize(context: ExecutionContext, input: GetPortfolioSummaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/get-portfolio-summary"
        return builder
    }
}
