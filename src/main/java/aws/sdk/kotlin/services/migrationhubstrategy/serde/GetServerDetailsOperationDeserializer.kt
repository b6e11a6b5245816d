package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerDetailsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetServerDetailsOperationDeserializer : HttpDeserializer.NonStreaming<GetServerDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServerDetailsResponse {
        if (!call.response.status.isSuccess()) throwGetServerDetailsError(context, call, payload)
        val builder = GetServerDetailsResponse.Builder()
        if (payload != null) deserializeGetServerDetailsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
