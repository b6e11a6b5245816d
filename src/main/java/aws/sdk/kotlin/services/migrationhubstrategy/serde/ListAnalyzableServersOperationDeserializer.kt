/*
 * Turns the HTTP response of the list analyzable servers call into either a
 * ListAnalyzableServersResponse or a thrown service exception. The deserializer class checks the
 * status first. On failure it hands off to throwListAnalyzableServersError. Otherwise it fills a
 * builder from the JSON body through deserializeListAnalyzableServersOperationBody, which passes
 * each server entry to deserializeAnalyzableServerSummaryDocument and copies nextToken as
 * received.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AnalyzableServerSummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.ListAnalyzableServersResponse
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

internal class ListAnalyzableServersOperationDeserializer : HttpDeserializer.NonStreaming<ListAnalyzableServersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAnalyzableServersResponse {
        // Non-success statuses never reach the body parser, because the throw function returns
        // Nothing.
        if (!call.response.status.isSuccess()) throwListAnalyzableServersError(context, call, payload)
        val builder = ListAnalyzableServersResponse.Builder()
        // With no payload, the response is built with both fields unset rather than with an empty
        // list.
        if (payload != null) deserializeListAnalyzableServersOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListAnalyzableServersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes have already been read, so the response is rebuilt around them and the call
    // is copied. This lets whichever error deserializer is chosen below read the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the parse failure becomes the cause, and the
        // metadata is set without any error details.
        val error = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }

    // Only four codes map to specific exceptions here. Any other code, including
    // ResourceNotFoundException or no code at all, becomes the base exception with the parsed
    // message.
    val error: MigrationHubStrategyException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MigrationHubStrategyException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so both a matched subclass and the
    // fallback carry the response and the parsed error details.
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeListAnalyzableServersOperationBody(builder: ListAnalyzableServersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ANALYZABLESERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("analyzableServers"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYZABLESERVERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANALYZABLESERVERS_DESCRIPTOR.index -> builder.analyzableServers = deserializer.deserializeList(ANALYZABLESERVERS_DESCRIPTOR) {
                    val col0 = mutableListOf<AnalyzableServerSummary>()
                    while (hasNextElement()) {
                        // A null entry in the array, such as [{...}, null], fails the whole
                        // response instead of being dropped.
                        val el0 = if (nextHasValue()) deserializeAnalyzableServerSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'analyzableServers'.")
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
