/*
 * Turns the HTTP reply of the GetApplicationComponentStrategies call into either a response object
 * or a thrown exception. The deserializer class checks the status first. A failed status goes to
 * the error function, which reads the restJson1 error code and picks an exception type. A
 * successful status hands the payload, if there is one, to the body function, which fills a
 * response builder from the JSON object.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentStrategy
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetApplicationComponentStrategiesResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.MigrationHubStrategyException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal fun throwGetApplicationComponentStrategiesError(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
): Nothing {
    // Attaches the payload bytes to a copy of the response so that the typed exception
    // deserializers and the error metadata below get a response that carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body cannot be parsed as a restJson1 error, a generic
    // MigrationHubStrategyException is thrown instead. It wraps the parse failure and gets
    // metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex1 = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex1, wrappedCall.response, null)
        throw ex1
    }

    // Only three codes map to typed exceptions. Any other code, for example
    // "AccessDeniedException" (which GetAssessment does handle), falls to the else branch and
    // becomes a generic exception carrying the server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            val ex1 = MigrationHubStrategyException(errorDetails.message)
            setAseErrorMetadata(ex1, wrappedResponse, errorDetails)
            throw ex1
        }
    }
    // Typed exceptions get the same response and error-detail metadata as the generic one before
    // being thrown, so every path out of this function ends in a throw, matching its Nothing
    // return type.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the top-level JSON object and recognizes only the applicationComponentStrategies key; any
 * other key is skipped.
 */
internal fun deserializeGetApplicationComponentStrategiesOperationBody(
        builder: GetApplicationComponentStrategiesResponse.Builder,
        payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONCOMPONENTSTRATEGIES_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("applicationComponentStrategies")
    )

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCOMPONENTSTRATEGIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. Unknown keys go to
        // skipValue, so they are consumed without failing the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONCOMPONENTSTRATEGIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ApplicationComponentStrategy>()
                    deserializer.deserializeList(APPLICATIONCOMPONENTSTRATEGIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected with
                            // DeserializationException rather than stored, so the resulting list
                            // never holds nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeApplicationComponentStrategyDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'applicationComponentStrategies'.")

                            col0.add(el0)
                        }
                    }
                    // Assigned only when the key is present, so a missing key leaves the builder
                    // field untouched. An empty JSON array still produces an empty list.
                    builder.applicationComponentStrategies = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetApplicationComponentStrategiesOperationDeserializer : HttpDeserializer.NonStreaming<GetApplicationComponentStrategiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetApplicationComponentStrategiesResponse {
        // The error function returns Nothing, so the lines below run only for successful statuses.
        if (!call.response.status.isSuccess()) throwGetApplicationComponentStrategiesError(context, call, payload)
        val builder = GetApplicationComponentStrategiesResponse.Builder()
        // A null payload skips body parsing and yields a response built from an empty builder.
        if (payload != null) deserializeGetApplicationComponentStrategiesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
