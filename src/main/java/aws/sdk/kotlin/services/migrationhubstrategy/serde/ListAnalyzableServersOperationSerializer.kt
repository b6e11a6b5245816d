/*
 * Builds the POST request for listing analyzable servers. The class sets the method and a fixed
 * path. serializeListAnalyzableServersOperationBody then turns the paging and sort fields into
 * JSON bytes, which become the request body.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ListAnalyzableServersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListAnalyzableServersOperationSerializer : HttpSerializer.NonStreaming<ListAnalyzableServersRequest> {
    override fun serialize(context: ExecutionContext, input: ListAnalyzableServersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/list-analyzable-servers"
        builder.body = HttpBody.fromBytes(serializeListAnalyzableServersOperationBody(context, input))
        // setMissing keeps any Content-Type already placed on the builder and adds
        // application/json only when none is present.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeListAnalyzableServersOperationBody(context: ExecutionContext, input: ListAnalyzableServersRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORT_DESCRIPTOR)
    }
    // Only set fields are written. A request with nothing set still sends the body {}, and a
    // request with only maxResults of 10 gives {"maxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // sort is written through its value property, which gives its wire string rather than the
        // Kotlin object.
        input.sort?.let { field(SORT_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
