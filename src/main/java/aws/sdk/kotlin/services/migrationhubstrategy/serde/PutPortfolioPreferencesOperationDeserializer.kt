/*
 * Turns the HTTP response of PutPortfolioPreferences into either an empty response object or a
 * thrown exception. On a non-success status, throwPutPortfolioPreferencesError reads the error
 * code from the headers and JSON payload, picks a matching exception deserializer, attaches
 * response metadata and throws; a success response carries no fields, so its payload is not read.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.MigrationHubStrategyException
import aws.sdk.kotlin.services.migrationhubstrategy.model.PutPortfolioPreferencesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutPortfolioPreferencesOperationDeserializer : HttpDeserializer.NonStreaming<PutPortfolioPreferencesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutPortfolioPreferencesResponse {
        // throwPutPortfolioPreferencesError returns Nothing, so control only reaches the builder
        // on a success status.
        if (!call.response.status.isSuccess()) throwPutPortfolioPreferencesError(context, call, payload)
        val builder = PutPortfolioPreferencesResponse.Builder()
        return builder.build()
    }
}

internal fun throwPutPortfolioPreferencesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes and the call copied around it, so the
    // exception deserializers and the metadata get a response carrying this body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body can't be parsed, a generic exception with the parse failure as its cause
    // is thrown, with metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val error = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }

    // The code string picks the concrete exception type; an unlisted code, for example
    // "ResourceNotFoundException" here, falls to a plain MigrationHubStrategyException built from
    // the parsed message.
    val error: MigrationHubStrategyException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MigrationHubStrategyException(errorDetails.message)
    }
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}
