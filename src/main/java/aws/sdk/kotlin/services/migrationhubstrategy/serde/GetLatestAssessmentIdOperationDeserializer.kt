/*
 * Turns a GetLatestAssessmentId HTTP response into a response object or a thrown service
 * exception. The deserializer class checks the status first. Any status outside 200..299 goes to
 * throwGetLatestAssessmentIdError, which never returns. Otherwise the JSON body, if present, is
 * read key by key into a builder. The error path reads the error code from the headers or body,
 * picks a typed exception deserializer by that code, and records status, code and message on
 * whatever it throws.
 */
@file:JvmName("GetLatestAssessmentIdOperationDeserializerKt")

package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.GetLatestAssessmentIdResponse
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

internal class GetLatestAssessmentIdOperationDeserializer : HttpDeserializer.NonStreaming<GetLatestAssessmentIdResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLatestAssessmentIdResponse {
        // The thrower returns Nothing, so the lines below run only for statuses 200 to 299.
        if (!call.response.status.isSuccess()) throwGetLatestAssessmentIdError(context, call, payload)
        val builder = GetLatestAssessmentIdResponse.Builder()
        // A null payload leaves id unset instead of failing.
        if (payload != null) deserializeGetLatestAssessmentIdOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetLatestAssessmentIdError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The body bytes were already read into payload, so they are put back as the body of
    // errorCall, which is what the typed deserializers receive.
    val populatedResponse = call.response.withPayload(payload)
    val errorCall = call.copy(response = populatedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // couldn't de-serialize error
        val ex2 = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        // Parsing failed, so there are no error details and only the HTTP status is recorded.
        setAseErrorMetadata(ex2, errorCall.response, null)
        throw ex2
    }

    // Every named branch throws from inside, so ex only ever holds the else value. A code this
    // operation does not list reaches else with the body's message: a header of
    // ns#ThrottlingException is trimmed to ThrottlingException and lands there, and so does a null
    // code.
    val ex = when (errorDetails.code) {
        "DependencyException" -> {
            val error = DependencyExceptionDeserializer().deserialize(context, errorCall, payload)
            setAseErrorMetadata(error, populatedResponse, errorDetails)
            throw error
        }
        "AccessDeniedException" -> {
            val error = AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
            setAseErrorMetadata(error, populatedResponse, errorDetails)
            throw error
        }
        "InternalServerException" -> {
            val error = InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
            setAseErrorMetadata(error, populatedResponse, errorDetails)
            throw error
        }
        "ValidationException" -> {
            val error = ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
            setAseErrorMetadata(error, populatedResponse, errorDetails)
            throw error
        }
        else -> MigrationHubStrategyException(errorDetails.message)
    }
    setAseErrorMetadata(ex, populatedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetLatestAssessmentIdOperationBody(builder: GetLatestAssessmentIdResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and only the exact JSON key "id" is mapped.
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index ->  builder.id = deserializeString()
                // findNextFieldIndex gives null once the object's keys are used up, which ends the
                // loop. Any key other than id is skipped by value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
