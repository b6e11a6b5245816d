/*
 * Reads the HTTP response of the GetServerStrategies operation into a GetServerStrategiesResponse,
 * or throws a MigrationHubStrategyException when the status is not a success. The status is
 * checked first, and failures go to throwGetServerStrategiesError, which reads the restJson1 error
 * code and picks a matching exception deserializer. Successful bodies go to
 * deserializeGetServerStrategiesOperationBody, which fills the builder's serverStrategies field
 * before correctErrors and build run.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerStrategiesResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.MigrationHubStrategyException
import aws.sdk.kotlin.services.migrationhubstrategy.model.ServerStrategy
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

class GetServerStrategiesOperationDeserializer : HttpDeserializer.NonStreaming<GetServerStrategiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServerStrategiesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetServerStrategiesError(context, call, payload)
        }
        val builder = GetServerStrategiesResponse.Builder()
        // A missing body skips parsing entirely, so serverStrategies stays unset on the builder.
        if (payload != null) {
            deserializeGetServerStrategiesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The Nothing return type means every path ends in a throw, so code after the status check in
 * deserialize runs only on success.
 */
internal fun throwGetServerStrategiesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload is attached to a copy of the call so that the per-code deserializers and the
    // error metadata can read the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val error = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }

    // The error code selects one of five typed deserializers, and any other code falls back to a
    // plain MigrationHubStrategyException carrying the parsed message.
    val error: MigrationHubStrategyException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MigrationHubStrategyException(errorDetails.message)
    }
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeGetServerStrategiesOperationBody(builder: GetServerStrategiesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only serverStrategies is described, so any other field in the body lands in the else branch
    // and is skipped.
    val SERVERSTRATEGIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverStrategies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERSTRATEGIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                SERVERSTRATEGIES_DESCRIPTOR.index -> builder.serverStrategies = deserializer.deserializeList(SERVERSTRATEGIES_DESCRIPTOR) {
            val col0 = mutableListOf<ServerStrategy>()
            while (hasNextElement()) {
                // A null element inside the list is rejected instead of being added.
                val el0 = if (nextHasValue()) deserializeServerStrategyDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'serverStrategies'.")
                col0.add(el0)
            }
            col0
        }
                // A null index marks the end of the object and ends the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}
