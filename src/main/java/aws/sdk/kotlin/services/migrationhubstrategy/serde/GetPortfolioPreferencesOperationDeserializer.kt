package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetPortfolioPreferencesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPortfolioPreferencesOperationDeserializer : HttpDeserializer.NonStreaming<GetPortfolioPreferencesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPortfolioPreferencesResponse  {
        val response = call.response
        // throwGetPortfolioPreferencesError returns Nothing, so the builder below is reached only
        // on a success status.
        if (!response.status.isSuccess()) {
            throwGetPortfolioPreferencesError(context, call, payload)
        }
        val builder = GetPortfolioPreferencesResponse.Builder()
        // With no payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeGetPortfolioPreferencesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
