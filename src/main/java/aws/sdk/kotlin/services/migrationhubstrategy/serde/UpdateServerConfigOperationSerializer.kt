/*
 * Turns an UpdateServerConfigRequest into a POST to /update-server-config/ with a JSON body. The
 * serializer class sets the method, path and body, while the helper function below decides which
 * fields appear in the JSON object and in what form.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.UpdateServerConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class UpdateServerConfigOperationSerializer : HttpSerializer.NonStreaming<UpdateServerConfigRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateServerConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/update-server-config/"
        // The body bytes come from the helper below, and the Content-Type check that follows
        // depends on the body being set before it runs.
        builder.body = serializeUpdateServerConfigOperationBody(context, input).let { HttpBody.fromBytes(it) }
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder rather than overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateServerConfigOperationBody(context: ExecutionContext, input: UpdateServerConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // These descriptors are rebuilt on each call, and their JSON names become the wire keys. Both
    // must be registered in OBJ_DESCRIPTOR before serializeStruct uses them.
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverId"))
    val STRATEGYOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("strategyOption"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(SERVERID_DESCRIPTOR)
        field(STRATEGYOPTION_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SERVERID_DESCRIPTOR, input.serverId)
        // A null strategyOption is left out of the object, so a request with only serverId writes
        // just that key. A present value is written as a nested object by
        // serializeStrategyOptionDocument.
        input.strategyOption?.let { field(STRATEGYOPTION_DESCRIPTOR, it, ::serializeStrategyOptionDocument) }
    }
    return serializer.toByteArray()
}
