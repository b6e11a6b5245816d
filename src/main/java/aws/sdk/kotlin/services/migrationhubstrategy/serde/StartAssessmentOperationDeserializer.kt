/*
 * Turns the StartAssessment HTTP response into a response object holding the assessment id, or
 * into a thrown exception. A non-success status goes to throwStartAssessmentError, which reads the
 * error code from the headers and JSON body, picks a matching exception deserializer, attaches
 * response metadata and throws. A success payload is parsed by
 * deserializeStartAssessmentOperationBody into the builder, after which correctErrors runs and the
 * response is built.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.MigrationHubStrategyException
import aws.sdk.kotlin.services.migrationhubstrategy.model.StartAssessmentResponse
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

internal class StartAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<StartAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartAssessmentResponse {
        // The error function returns Nothing, so the code below runs only for a success status.
        if (!call.response.status.isSuccess()) throwStartAssessmentError(context, call, payload)
        val builder = StartAssessmentResponse.Builder()
        // A success with no payload skips parsing and builds the response from an empty builder.
        if (payload != null) deserializeStartAssessmentOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartAssessmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes and the call copied around it, so the
    // exception deserializers and the metadata see this body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val error = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }

    // Codes for this operation include "ServiceQuotaExceededException" but not
    // "ValidationException" or "ConflictException"; any unlisted code becomes a plain
    // MigrationHubStrategyException with the parsed message.
    val error: MigrationHubStrategyException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MigrationHubStrategyException(errorDetails.message)
    }
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeStartAssessmentOperationBody(builder: StartAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only "assessmentId" is read from the body; other members are skipped.
                ASSESSMENTID_DESCRIPTOR.index -> builder.assessmentId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
