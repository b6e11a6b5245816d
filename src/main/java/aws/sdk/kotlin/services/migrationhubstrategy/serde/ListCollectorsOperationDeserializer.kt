/*
 * Reads a ListCollectors response into either a response holding a collector list and a paging
 * token, or a thrown exception. The class sends any non-2xx status to throwListCollectorsError and
 * otherwise parses the JSON body. The error path parses the restJson1 code and message, then
 * throws from inside each branch of the when: one of four typed exceptions, or a generic
 * MigrationHubStrategyException for anything else, always with metadata attached first. Its
 * descriptors live at file level and are shared by every call of the body parser.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ListCollectorsResponse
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

internal class ListCollectorsOperationDeserializer : HttpDeserializer.NonStreaming<ListCollectorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCollectorsResponse {
        // throwListCollectorsError never returns, so the builder is only made for statuses 200 to
        // 299.
        if (!call.response.status.isSuccess()) throwListCollectorsError(context, call, payload)
        val builder = ListCollectorsResponse.Builder()
        if (payload != null) deserializeListCollectorsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListCollectorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The payload is restored as the body so the typed deserializers can read the error fields
    // from wrappedCall.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // When the body is not a JSON object, the thrown exception has the parse failure as its
        // cause and only the HTTP status in its metadata.
        throw MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }
    // Each branch throws directly, setting metadata through also before the throw, so the when is
    // never used as a value.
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
            // Codes this operation does not list, and a missing code, end here with the parsed
            // message, which may be null.
            throw MigrationHubStrategyException(errorDetails.message).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }
}
    /**
     * These descriptors are built once per file, not per call as in the other operation
     * deserializers. The key "Collectors" is capitalised while "nextToken" is not, and each must
     * match the JSON key exactly.
     */
    private val COLLECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Collectors"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
/**
 * The descriptors are registered here, and findNextFieldIndex results are compared with their
 * indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(COLLECTORS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
internal fun deserializeListCollectorsOperationBody(builder: ListCollectorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // buildList owns the list that add below appends to. An empty JSON array gives an
                // empty list, and a null element throws DeserializationException.
                COLLECTORS_DESCRIPTOR.index -> builder.collectors = buildList {
                    deserializer.deserializeList(COLLECTORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeCollectorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Collectors'.") }
                            add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index ends the object. Any key other than these two is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
