/*
 * Handles UpdateServerConfig responses, whose success case reads no fields: a 2xx status yields an
 * empty response built without touching the body. Any other status goes to
 * throwUpdateServerConfigError. That function parses the restJson1 error code and message and
 * throws a typed exception for four known codes. For any other code it falls out of the when to a
 * generic MigrationHubStrategyException. Status, code and message are recorded on every exception
 * before it is thrown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.MigrationHubStrategyException
import aws.sdk.kotlin.services.migrationhubstrategy.model.UpdateServerConfigResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateServerConfigOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServerConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServerConfigResponse {
        // A null payload becomes an empty array because the thrower takes a non-null ByteArray.
        // The error parser skips empty input, so a bodyless 500 gets its code from the
        // x-amzn-errortype header alone, and its message stays null.
        if (!call.response.status.isSuccess()) throwUpdateServerConfigError(context, call, payload ?: ByteArray(0))
        val builder = UpdateServerConfigResponse.Builder()
        return builder.build()
    }
}

internal fun throwUpdateServerConfigError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Each listed branch throws, so control passes this when only for a code not named here.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ThrottlingException" -> {
            val err = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }

    // Reached only when no branch matched, including a null code. ThrottlingException never gets
    // here, but an unlisted code such as ConflictException would.
    val err = MigrationHubStrategyException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
