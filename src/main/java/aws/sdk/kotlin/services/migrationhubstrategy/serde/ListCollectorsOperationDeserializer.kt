package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ListCollectorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCollectorsOperationDeserializer : HttpDeserializer.NonStreaming<ListCollectorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCollectorsResponse {
        if (!call.response.status.isSuccess()) throwListCollectorsError(context, call, payload)
        val builder = ListCollectorsResponse.Builder()
        if (payload != null) deserializeListCollectorsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
