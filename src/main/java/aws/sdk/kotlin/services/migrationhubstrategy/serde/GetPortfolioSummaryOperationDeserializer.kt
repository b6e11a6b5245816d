/*
 * Turns the HTTP response of the portfolio summary operation into either a response object or a
 * thrown exception. On a success status, the JSON body, whose only known key is assessmentSummary,
 * is parsed into a builder, which is then corrected and built. Any other status goes to
 * throwGetPortfolioSummaryError. That helper parses the restJson1 error, picks an exception by its
 * code, attaches service error metadata and throws, so it never returns.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetPortfolioSummaryResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.MigrationHubStrategyException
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

internal class GetPortfolioSummaryOperationDeserializer : HttpDeserializer.NonStreaming<GetPortfolioSummaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPortfolioSummaryResponse  {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetPortfolioSummaryError(context, call, payload)
        }
        val builder = GetPortfolioSummaryResponse.Builder()
        // Without a payload, the summary stays unset and the builder is still corrected and built.
        if (payload != null) {
            deserializeGetPortfolioSummaryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetPortfolioSummaryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic exception wraps the cause and gets
    // metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val error = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }

    // Only three codes map to specific exception types. Any other code becomes a generic exception
    // that carries the parsed message.
    val error: MigrationHubStrategyException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MigrationHubStrategyException(errorDetails.message)
    }
    // Metadata is attached here once for whichever exception the branch produced, using the
    // response that carries the payload.
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeGetPortfolioSummaryOperationBody(builder: GetPortfolioSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENTSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assessmentSummary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTSUMMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are matched by descriptor index. Unknown keys are skipped, and a null index marks
        // the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSESSMENTSUMMARY_DESCRIPTOR.index -> builder.assessmentSummary = deserializeAssessmentSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
