/*
 * Turns a ListServersRequest into a POST to a fixed path whose JSON body holds only the request's
 * non-null fields. serialize sets the method, path and header and calls
 * serializeListServersOperationBody for the bytes. Each call makes its own serializer and
 * descriptors, so no state is shared between calls.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ListServersRequest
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

internal class ListServersOperationSerializer : HttpSerializer.NonStreaming<ListServersRequest> {
    override fun serialize(context: ExecutionContext, input: ListServersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // No request field goes into the URL; every field travels in the body.
        builder.url.path.encoded = "/list-servers"
        builder.body = HttpBody.fromBytes(serializeListServersOperationBody(context, input))
        // setMissing keeps a Content-Type that is already set on the builder.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeListServersOperationBody(context: ExecutionContext, input: ListServersRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterValue"))
    val GROUPIDFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groupIdFilter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SERVERCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverCriteria"))
    val SORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERVALUE_DESCRIPTOR)
        field(GROUPIDFILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVERCRITERIA_DESCRIPTOR)
        field(SORT_DESCRIPTOR)
    }
    // Null properties are omitted. For example, a request with only filterValue and sort set gives
    // an object with just those two keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filterValue?.let { field(FILTERVALUE_DESCRIPTOR, it) }
        // A non-null but empty list still writes groupIdFilter as []. Each element goes through
        // serializeGroupDocument into the same serializer.
        input.groupIdFilter?.let { list ->
            listField(GROUPIDFILTER_DESCRIPTOR) {
                for (el0 in list) serializeGroupDocument(serializer, el0)
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // serverCriteria and sort are written as the string in their value property, not as the
        // Kotlin enum name.
        input.serverCriteria?.let { field(SERVERCRITERIA_DESCRIPTOR, it.value) }
        input.sort?.let { field(SORT_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
