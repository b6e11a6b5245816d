/*
 * Reads the HTTP response of the ListImportFileTask operation into a ListImportFileTaskResponse. A
 * failing status goes to throwListImportFileTaskError, which parses the restJson1 error body,
 * picks an exception type by the error code and always throws. A successful status has its JSON
 * body walked key by key into the response builder, using the descriptors declared below.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ListImportFileTaskResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.MigrationHubStrategyException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListImportFileTaskOperationDeserializer : HttpDeserializer.NonStreaming<ListImportFileTaskResponse> {
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE", "REDUNDANT_ELSE_IN_WHEN")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListImportFileTaskResponse {
        // This check comes first because the error helper returns Nothing, so the builder is only
        // reached on a successful status.
        if (!call.response.status.isSuccess()) {
            throwListImportFileTaskError(context, call, payload)
        }
        val builder = ListImportFileTaskResponse.Builder()
        // A missing payload leaves every field unset instead of failing, so the response is built
        // with null nextToken and taskInfos.
        if (payload != null) deserializeListImportFileTaskOperationBody(builder, payload)
        // This is called on every success path, after whatever the body supplied has been copied
        // in and before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListImportFileTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the per-error deserializers and
    // setAseErrorMetadata receive a response that carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be read as a restJson1 error at all, a generic service exception is
    // thrown with the parse failure as its cause and no error details, since there is no code to
    // dispatch on.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }
    // The code string picks the exception type. For example, "ValidationException" is handed to
    // ValidationExceptionDeserializer. Every branch attaches the same response and details before
    // throwing.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "AccessDeniedException" -> {
            throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "InternalServerException" -> {
            throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ValidationException" -> {
            throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        else -> {
            // Unknown or absent codes fall back to the base service exception carrying the parsed
            // message, so callers still receive a MigrationHubStrategyException.
            throw MigrationHubStrategyException(errorDetails.message).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }
}
    private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
private val TASKINFOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskInfos"))
/**
 * findNextFieldIndex matches JSON keys against the fields registered here. A key that is not
 * registered comes back as an unmatched index and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NEXTTOKEN_DESCRIPTOR)
    field(TASKINFOS_DESCRIPTOR)
}
internal fun deserializeListImportFileTaskOperationBody(builder: ListImportFileTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop keeps asking for the next key until the object ends, which
            // findNextFieldIndex signals with null.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is collected with buildList and assigned whole, so a repeated
                // "taskInfos" key replaces any earlier list instead of appending to it.
                TASKINFOS_DESCRIPTOR.index -> builder.taskInfos = buildList {
                    deserializer.deserializeList(TASKINFOS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected with a
                            // DeserializationException instead of being stored as an element.
                            val el0 = if (nextHasValue()) { deserializeImportFileTaskInformationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'taskInfos'.") }
                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
