package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.UpdateServerConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateServerConfigOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServerConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServerConfigResponse {
        if (!call.response.status.isSuccess()) throwUpdateServerConfigError(context, call, payload ?: ByteArray(0))
        val builder = UpdateServerConfigResponse.Builder()
        return builder.build()
    }
}
