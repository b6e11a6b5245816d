package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ListImportFileTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListImportFileTaskOperationDeserializer : HttpDeserializer.NonStreaming<ListImportFileTaskResponse> {
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE", "REDUNDANT_ELSE_IN_WHEN")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListImportFileTaskResponse {
        // Any non-success status ends here by throwing, so the builder below only ever sees
        // success responses.
        if (!call.response.status.isSuccess()) {
            throwListImportFileTaskError(context, call, payload)
        }
        val builder = ListImportFileTaskResponse.Builder()
        // With no body, the response is built from an empty builder, and every field stays null.
        if (payload != null) deserializeListImportFileTaskOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
