/*
 * Turns the HTTP reply of the GetAssessment call into either a response object or a thrown
 * exception. The deserializer class sends failed statuses to the error function, which maps four
 * restJson1 error codes to typed exceptions and everything else to a generic one. Successful
 * payloads go to the body function, which reads three top-level fields into the response builder.
 * correctErrors is applied to the builder just before build.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AssessmentTarget
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetAssessmentResponse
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

class GetAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<GetAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAssessmentResponse {
        val response = call.response
        // The error function returns Nothing, so execution continues past this line only for
        // successful statuses.
        if (!response.status.isSuccess()) throwGetAssessmentError(context, call, payload)
        val builder = GetAssessmentResponse.Builder()
        // A null payload skips parsing, leaving every builder field at its default.
        if (payload != null) deserializeGetAssessmentOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

internal fun throwGetAssessmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Puts the payload back onto a copied response so that the typed error deserializers and the
    // metadata calls receive the body along with the status and headers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error cannot be parsed as restJson1, a generic exception is thrown that wraps the
    // cause and has no error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex1 = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex1, wrappedCall.response, null)
        throw ex1
    }

    // AccessDeniedException is handled here in addition to the three codes
    // GetApplicationComponentStrategies maps. An unrecognized code produces a generic
    // MigrationHubStrategyException with the server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            val ex1 = MigrationHubStrategyException(errorDetails.message)
            setAseErrorMetadata(ex1, wrappedResponse, errorDetails)
            throw ex1
        }
    }
    // Typed exceptions receive the same metadata as the generic path, so callers see the response
    // and error details on every thrown exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Keys may arrive in any order because each one is dispatched by its descriptor index. Keys with
 * no descriptor are skipped, and absent keys leave their builder fields unset.
 */
internal fun deserializeGetAssessmentOperationBody(builder: GetAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENTTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("assessmentTargets"))
    val DATACOLLECTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataCollectionDetails"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTTARGETS_DESCRIPTOR)
        field(DATACOLLECTIONDETAILS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ASSESSMENTTARGETS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<AssessmentTarget>()
                    deserializer.deserializeList(ASSESSMENTTARGETS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null array element fails the whole parse with
                            // DeserializationException instead of being added, so
                            // assessmentTargets never contains nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeAssessmentTargetDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'assessmentTargets'.")

                            col0.add(el0)
                        }
                    }
                    builder.assessmentTargets = col0
                }
                // The nested object is parsed by a helper that reads from the same deserializer,
                // which moves its position past that object before the loop looks for the next
                // key.
                DATACOLLECTIONDETAILS_DESCRIPTOR.index -> builder.dataCollectionDetails = deserializeDataCollectionDetailsDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // A null field index marks the end of the object and exits the labeled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
