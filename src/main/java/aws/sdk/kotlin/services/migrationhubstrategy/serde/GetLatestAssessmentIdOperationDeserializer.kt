package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetLatestAssessmentIdResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLatestAssessmentIdOperationDeserializer : HttpDeserializer.NonStreaming<GetLatestAssessmentIdResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLatestAssessmentIdResponse {
        if (!call.response.status.isSuccess()) throwGetLatestAssessmentIdError(context, call, payload)
        val builder = GetLatestAssessmentIdResponse.Builder()
        if (payload != null) deserializeGetLatestAssessmentIdOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
