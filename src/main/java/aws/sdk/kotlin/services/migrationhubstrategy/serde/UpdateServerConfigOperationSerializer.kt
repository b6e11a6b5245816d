package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.UpdateServerConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateServerConfigOperationSerializer : HttpSerializer.NonStreaming<UpdateServerConfigRequest> {
    /**
     * Every request is a POST to a fixed path, with all input fields carried in the JSON body.
     */
    override fun serialize(context: ExecutionContext, input: UpdateServerConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/update-server-config/"
        builder.body = serializeUpdateServerConfigOperationBody(context, input).let { HttpBody.fromBytes(it) }
        // Content-Type is added only for a non-empty body. setMissing keeps any value a caller set
        // earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
