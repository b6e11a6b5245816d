/*
 * Turns a StartImportFileTaskRequest into a POST request to /start-import-file-task with a JSON
 * body. The class sets the method, path and header, and hands body building to
 * serializeStartImportFileTaskOperationBody. That function declares one field descriptor per JSON
 * key and registers them on one object descriptor. It then writes the request's properties under
 * those keys, and serializeGroupDocument writes the group entries into the same serializer.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.StartImportFileTaskRequest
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

internal class StartImportFileTaskOperationSerializer : HttpSerializer.NonStreaming<StartImportFileTaskRequest> {
    override fun serialize(context: ExecutionContext, input: StartImportFileTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/start-import-file-task"
        // The body bytes are built in full before the request is returned, and each call creates
        // its own JsonSerializer, so calls share no state.
        builder.body = HttpBody.fromBytes(serializeStartImportFileTaskOperationBody(context, input))
        // setMissing does not overwrite a Content-Type that is already on the builder.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeStartImportFileTaskOperationBody(context: ExecutionContext, input: StartImportFileTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Bucket"))
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceType"))
    val GROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groupId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val S3BUCKETFORREPORTDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3bucketForReportData"))
    val S3KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3BUCKET_DESCRIPTOR)
        field(DATASOURCETYPE_DESCRIPTOR)
        field(GROUPID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(S3BUCKETFORREPORTDATA_DESCRIPTOR)
        field(S3KEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // s3Bucket, name and s3Key are written without a null check. The other fields are written
        // only when non-null, so an absent optional value produces no key rather than a JSON null.
        field(S3BUCKET_DESCRIPTOR, input.s3Bucket)
        // Enum-typed properties are written as their wire string through value.
        input.dataSourceType?.let { field(DATASOURCETYPE_DESCRIPTOR, it.value) }
        // A non-null but empty groupId list still writes "groupId" as an empty array. Only a null
        // list leaves the key out.
        input.groupId?.let { list ->
            listField(GROUPID_DESCRIPTOR) {
                // Each group entry is written as a nested object by serializeGroupDocument, in
                // list order.
                for (el0 in list) serializeGroupDocument(serializer, el0)
            }
        }
        field(NAME_DESCRIPTOR, input.name)
        input.s3BucketForReportData?.let { field(S3BUCKETFORREPORTDATA_DESCRIPTOR, it) }
        field(S3KEY_DESCRIPTOR, input.s3Key)
    }
    return serializer.toByteArray()
}
