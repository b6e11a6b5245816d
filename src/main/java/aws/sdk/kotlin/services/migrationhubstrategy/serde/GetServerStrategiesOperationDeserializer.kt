package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerStrategiesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetServerStrategiesOperationDeserializer : HttpDeserializer.NonStreaming<GetServerStrategiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServerStrategiesResponse {
        val response = call.response
        // A non-success status always throws here, so the body below is only read for success
        // responses.
        if (!response.status.isSuccess()) {
            throwGetServerStrategiesError(context, call, payload)
        }
        val builder = GetServerStrategiesResponse.Builder()
        // With no body, the builder stays at its defaults until correctErrors and build.
        if (payload != null) {
            deserializeGetServerStrategiesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
