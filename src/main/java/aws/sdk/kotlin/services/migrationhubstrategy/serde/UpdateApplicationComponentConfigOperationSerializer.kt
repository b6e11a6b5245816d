/*
 * Builds the POST request that updates an application component's configuration, with a JSON body
 * of up to seven keys. The class fixes the method, path and Content-Type.
 * serializeUpdateApplicationComponentConfigOperationBody writes applicationComponentId
 * unconditionally and every other property only when non-null. Source code entries are written by
 * serializeSourceCodeDocument and the strategy option by serializeStrategyOptionDocument, both
 * into the same serializer, so their nested JSON lands inside this body.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.UpdateApplicationComponentConfigRequest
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

internal class UpdateApplicationComponentConfigOperationSerializer : HttpSerializer.NonStreaming<UpdateApplicationComponentConfigRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateApplicationComponentConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path ends with a slash, unlike the other operation paths in these files. It is set
        // as already encoded, so it is sent exactly as written.
        builder.url.path.encoded = "/update-applicationcomponent-config/"
        builder.body = HttpBody.fromBytes(serializeUpdateApplicationComponentConfigOperationBody(context, input))
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateApplicationComponentConfigOperationBody(context: ExecutionContext, input: UpdateApplicationComponentConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appType"))
    val APPLICATIONCOMPONENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationComponentId"))
    val CONFIGUREONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("configureOnly"))
    val INCLUSIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inclusionStatus"))
    val SECRETSMANAGERKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretsManagerKey"))
    val SOURCECODELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sourceCodeList"))
    val STRATEGYOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("strategyOption"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPTYPE_DESCRIPTOR)
        field(APPLICATIONCOMPONENTID_DESCRIPTOR)
        field(CONFIGUREONLY_DESCRIPTOR)
        field(INCLUSIONSTATUS_DESCRIPTOR)
        field(SECRETSMANAGERKEY_DESCRIPTOR)
        field(SOURCECODELIST_DESCRIPTOR)
        field(STRATEGYOPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.appType?.let { field(APPTYPE_DESCRIPTOR, it.value) }
        // applicationComponentId is the one property written here with no null check.
        field(APPLICATIONCOMPONENTID_DESCRIPTOR, input.applicationComponentId)
        // configureOnly is a Boolean, and false is still written, because only null is skipped.
        input.configureOnly?.let { field(CONFIGUREONLY_DESCRIPTOR, it) }
        input.inclusionStatus?.let { field(INCLUSIONSTATUS_DESCRIPTOR, it.value) }
        input.secretsManagerKey?.let { field(SECRETSMANAGERKEY_DESCRIPTOR, it) }
        // An empty sourceCodeList writes an empty array, while a null one leaves the key out.
        input.sourceCodeList?.let { list ->
            listField(SOURCECODELIST_DESCRIPTOR) {
                // Each source code entry is written as a nested object by
                // serializeSourceCodeDocument, in list order.
                for (el0 in list) serializeSourceCodeDocument(serializer, el0)
            }
        }
        // This field overload takes a function reference and writes strategyOption as a nested
        // object whose keys serializeStrategyOptionDocument fills. For example, an option with
        // only preferred = true gives "strategyOption":{"isPreferred":true}.
        input.strategyOption?.let { field(STRATEGYOPTION_DESCRIPTOR, it, ::serializeStrategyOptionDocument) }
    }
    return serializer.toByteArray()
}
