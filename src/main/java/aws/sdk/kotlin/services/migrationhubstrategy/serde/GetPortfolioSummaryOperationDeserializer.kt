package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetPortfolioSummaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPortfolioSummaryOperationDeserializer : HttpDeserializer.NonStreaming<GetPortfolioSummaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPortfolioSummaryResponse  {
        val response = call.response
        // The error helper returns Nothing, so a non-success status never reaches the builder.
        if (!response.status.isSuccess()) {
            throwGetPortfolioSummaryError(context, call, payload)
        }
        val builder = GetPortfolioSummaryResponse.Builder()
        // Without a payload the response is built from an empty builder. correctErrors still runs
        // before build.
        if (payload != null) {
            deserializeGetPortfolioSummaryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
