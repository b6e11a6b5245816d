/*
 * Builds the HTTP request for reading portfolio preferences: a GET to one fixed path with no
 * query, headers or body, so the request object contributes nothing to it.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetPortfolioPreferencesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPortfolioPreferencesOperationSerializer : HttpSerializer.NonStreaming<GetPortfolioPreferencesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetPortfolioPreferencesRequest
    ): HttpRequestBuilder  {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path is set in its encoded form, so it is sent as written.
            path.encoded = "/get-portfolio-preferences"
        }
        return builder
        
    }
}
