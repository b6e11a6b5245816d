/*
 * Turns the HTTP response of the portfolio preferences operation into either a response object or
 * a thrown exception. deserialize checks the status first. A non-success status goes to
 * throwGetPortfolioPreferencesError, which returns Nothing, so the body is parsed only for
 * successful calls. The body parser walks the JSON object key by key and fills a builder, which is
 * then corrected and built. The error path reads the restJson1 error code, maps it to an exception
 * type, attaches service error metadata and throws.
 */
@file:JvmName("GetPortfolioPreferencesOperationDeserializerKt")

package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationMode
import aws.sdk.kotlin.services.migrationhubstrategy.model.GetPortfolioPreferencesResponse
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

internal class GetPortfolioPreferencesOperationDeserializer : HttpDeserializer.NonStreaming<GetPortfolioPreferencesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPortfolioPreferencesResponse  {
        val response = call.response
        // Control never comes back from the error helper, so the rest of this method runs only for
        // a success status.
        if (!response.status.isSuccess()) {
            throwGetPortfolioPreferencesError(context, call, payload)
        }
        val builder = GetPortfolioPreferencesResponse.Builder()
        // A null payload leaves every field unset instead of failing. The builder is still
        // corrected and built.
        if (payload != null) {
            deserializeGetPortfolioPreferencesOperationBody(builder, payload)
        }
        // Runs after the body is read, so it works on whatever fields the payload did or did not
        // set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetPortfolioPreferencesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The error deserializers receive a copy of the call whose response carries the payload that
    // was already read, not the original call.
    val populatedResponse = call.response.withPayload(payload)
    val errorCall = call.copy(response = populatedResponse)
    val errorDetails = try {
        // Parsing takes the error code and message from the headers and payload. Any exception
        // here is wrapped in a generic exception that keeps it as the cause and gets metadata with
        // no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // couldn't de-serialize error
        val ex2 = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex2, errorCall.response, null)
        throw ex2
    }

    // Each known code is deserialized into its own type, given metadata and thrown inside its
    // branch. For example, code "ThrottlingException" throws whatever
    // ThrottlingExceptionDeserializer returns. Any other code reaches else, which builds a generic
    // exception from the parsed message that is thrown below.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> {
            val error = ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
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
        "ResourceNotFoundException" -> {
            val error = ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
            setAseErrorMetadata(error, populatedResponse, errorDetails)
            throw error
        }
        else -> MigrationHubStrategyException(errorDetails.message)
    }
    setAseErrorMetadata(ex, populatedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetPortfolioPreferencesOperationBody(builder: GetPortfolioPreferencesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and their JSON names must match the payload keys
    // exactly.
    val APPLICATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationMode"))
    val APPLICATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("applicationPreferences"))
    val DATABASEPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("databasePreferences"))
    val PRIORITIZEBUSINESSGOALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prioritizeBusinessGoals"))
    // Registering the four fields here gives each descriptor the index that findNextFieldIndex
    // reports when its key is met.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONMODE_DESCRIPTOR)
        field(APPLICATIONPREFERENCES_DESCRIPTOR)
        field(DATABASEPREFERENCES_DESCRIPTOR)
        field(PRIORITIZEBUSINESSGOALS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. Keys with no
        // descriptor are passed over by skipValue, so an unknown field does not stop parsing.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                APPLICATIONMODE_DESCRIPTOR.index ->  builder.applicationMode = ApplicationMode.fromValue(deserializeString())
                // nested documents are read from the underlying deserializer
                APPLICATIONPREFERENCES_DESCRIPTOR.index ->  builder.applicationPreferences = deserializeApplicationPreferencesDocument(deserializer)
                DATABASEPREFERENCES_DESCRIPTOR.index ->  builder.databasePreferences = deserializeDatabasePreferencesDocument(deserializer)
                PRIORITIZEBUSINESSGOALS_DESCRIPTOR.index ->  builder.prioritizeBusinessGoals = deserializePrioritizeBusinessGoalsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
