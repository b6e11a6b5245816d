/*
 * Reads the response of the report-generation operation. A 2xx status leads to a
 * StartRecommendationReportGenerationResponse built from the JSON body. Any other status goes to
 * throwStartRecommendationReportGenerationError, which never returns. That function parses the
 * restJson1 error code, maps it to one of five typed exception deserializers or to the base
 * MigrationHubStrategyException, attaches error metadata and throws. The body reader scans the
 * JSON object for the id key and skips every other key.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.MigrationHubStrategyException
import aws.sdk.kotlin.services.migrationhubstrategy.model.StartRecommendationReportGenerationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class StartRecommendationReportGenerationOperationDeserializer : HttpDeserializer.NonStreaming<StartRecommendationReportGenerationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartRecommendationReportGenerationResponse {
        // The error function returns Nothing, so execution gets past this line only when the
        // status is a success.
        if (!call.response.status.isSuccess()) throwStartRecommendationReportGenerationError(context, call, payload)
        val builder = StartRecommendationReportGenerationResponse.Builder()
        // A null payload leaves id unset and still yields a response.
        if (payload != null) deserializeStartRecommendationReportGenerationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartRecommendationReportGenerationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rewrapped with them. This
    // lets the typed deserializers and the metadata step see that same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The error code is parsed from the original headers and the payload, while the typed
        // deserializers below receive the rewrapped call.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the base exception keeps the parse failure as its
        // cause, and its metadata is set with no error details.
        val error = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }

    // Codes are matched as exact strings. For example, "ConflictException" goes to
    // ConflictExceptionDeserializer, while an unlisted code such as "ResourceNotFoundException"
    // falls to the base exception carrying only the parsed message.
    val error: MigrationHubStrategyException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MigrationHubStrategyException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, for typed and base exceptions alike,
    // using the parsed error details.
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeStartRecommendationReportGenerationOperationBody(builder: StartRecommendationReportGenerationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the descriptor index of a known key and null at the end of
            // the object. For {"id":"r-1","other":2}, id becomes "r-1", other is skipped, and null
            // then ends the loop.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
