/*
 * Turns a ListApplicationComponentsRequest into an HTTP request. The class sets a POST to a fixed
 * path and gets the body bytes from serializeListApplicationComponentsOperationBody, which writes
 * the request's non-null fields as one JSON object. After the body is set, a JSON Content-Type is
 * added only if none is present. Each call builds its own builder, serializer and descriptors, so
 * calls share no state.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ListApplicationComponentsRequest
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

internal class ListApplicationComponentsOperationSerializer : HttpSerializer.NonStreaming<ListApplicationComponentsRequest> {
    override fun serialize(context: ExecutionContext, input: ListApplicationComponentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, and no request field goes into the URL, query or headers, so all
        // input travels in the JSON body.
        builder.url.path.encoded = "/list-applicationcomponents"
        builder.body = HttpBody.fromBytes(serializeListApplicationComponentsOperationBody(context, input))
        // setMissing leaves a Content-Type that is already on the builder in place instead of
        // replacing it.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeListApplicationComponentsOperationBody(context: ExecutionContext, input: ListApplicationComponentsRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONCOMPONENTCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationComponentCriteria"))
    val FILTERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterValue"))
    val GROUPIDFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groupIdFilter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCOMPONENTCRITERIA_DESCRIPTOR)
        field(FILTERVALUE_DESCRIPTOR)
        field(GROUPIDFILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORT_DESCRIPTOR)
    }
    // Each field is written only when its property is non-null, so unset properties are left out
    // of the JSON rather than sent as null. For example, a request with only maxResults = 10
    // becomes {"maxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enum-typed fields such as applicationComponentCriteria and sort are written as the
        // string held in their value property.
        input.applicationComponentCriteria?.let { field(APPLICATIONCOMPONENTCRITERIA_DESCRIPTOR, it.value) }
        input.filterValue?.let { field(FILTERVALUE_DESCRIPTOR, it) }
        // A non-null but empty groupIdFilter still writes the key with an empty array. Each
        // element is written by serializeGroupDocument into the same serializer.
        input.groupIdFilter?.let { list ->
            listField(GROUPIDFILTER_DESCRIPTOR) {
                for (el0 in list) serializeGroupDocument(serializer, el0)
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sort?.let { field(SORT_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
