/*
 * Reads a GetServerDetails response. On a 2xx status the JSON body fills a response builder with
 * the associated applications list, a paging token and a nested server detail. Any other status is
 * turned into a thrown exception. The thrower parses the restJson1 error details, maps the code to
 * one of five typed exception deserializers or to a plain MigrationHubStrategyException, and
 * records status, code and message on that exception before throwing it once at the end. Nested
 * structures are handed to their own document deserializers, which read from the same
 * JsonDeserializer.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AssociatedApplication
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetServerDetailsResponse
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

internal class GetServerDetailsOperationDeserializer : HttpDeserializer.NonStreaming<GetServerDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServerDetailsResponse {
        // throwGetServerDetailsError returns Nothing, so the rest of the method runs only for
        // statuses 200 to 299.
        if (!call.response.status.isSuccess()) throwGetServerDetailsError(context, call, payload)
        val builder = GetServerDetailsResponse.Builder()
        // An absent body gives a response with every field left unset.
        if (payload != null) deserializeGetServerDetailsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetServerDetailsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The body bytes were consumed into payload. Wrapping them again lets the typed deserializers
    // read the error body from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val error = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        // No details could be parsed, so only the HTTP status ends up in the metadata, and the
        // parse failure is kept as the cause.
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }

    // The x-amzn-errortype header wins over the body's code. A value such as
    // ns#ValidationException:extra is cut to ValidationException and matched here. A missing code
    // falls to else, whose message may be null.
    val error: MigrationHubStrategyException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MigrationHubStrategyException(errorDetails.message)
    }
    // Runs after every branch, so typed and generic errors alike carry the status, code and
    // message.
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeGetServerDetailsOperationBody(builder: GetServerDetailsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSOCIATEDAPPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associatedApplications"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SERVERDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDAPPLICATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVERDETAIL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Each array element must be non-null, so a JSON null in the array throws
                // DeserializationException. An empty array gives an empty list rather than null.
                ASSOCIATEDAPPLICATIONS_DESCRIPTOR.index -> builder.associatedApplications = deserializer.deserializeList(ASSOCIATEDAPPLICATIONS_DESCRIPTOR) {
            val col0 = mutableListOf<AssociatedApplication>()
            while (hasNextElement()) {
                val el0 = if (nextHasValue()) deserializeAssociatedApplicationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'associatedApplications'.")
                col0.add(el0)
            }
            col0
        }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The nested object is read from the same deserializer, which is positioned at its
                // value.
                SERVERDETAIL_DESCRIPTOR.index -> builder.serverDetail = deserializeServerDetailDocument(deserializer)
                // null marks the end of the object's keys. Keys outside the three described go to
                // skipValue and are ignored.
                null -> break
                else -> skipValue()
            }
        }
    }
}
