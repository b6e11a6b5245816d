/*
 * Turns the HTTP reply of the list-servers call into a ListServersResponse or a thrown exception.
 * deserialize checks the status first, and any non-success status goes to throwListServersError,
 * which never returns, so the body is parsed only on success. On success,
 * deserializeListServersOperationBody fills the builder from the JSON payload, then correctErrors
 * runs and the response is built. The error path picks an exception by the restJson1 error code
 * and attaches service metadata before throwing.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ListServersResponse
import aws.sdk.kotlin.services.migrationhubstrategy.model.MigrationHubStrategyException
import aws.sdk.kotlin.services.migrationhubstrategy.model.ServerDetail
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

internal class ListServersOperationDeserializer : HttpDeserializer.NonStreaming<ListServersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServersResponse {
        if (!call.response.status.isSuccess()) throwListServersError(context, call, payload)
        val builder = ListServersResponse.Builder()
        // A null payload leaves every builder field unset and still yields a built response.
        if (payload != null) deserializeListServersOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListServersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call wraps the payload bytes already read, so each per-error deserializer reads
    // from these bytes rather than from the original response.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Headers are passed along with the body because the restJson1 error code may be carried
        // in either.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape cannot be parsed, no details exist. Metadata is attached with null,
        // and the parse failure is kept as the cause.
        val error = MigrationHubStrategyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }

    // Each of the four modeled codes maps to its own deserializer. Any other code yields the base
    // exception with the server's message, so an unrecognised code still throws.
    val error: MigrationHubStrategyException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MigrationHubStrategyException(errorDetails.message)
    }
    // Metadata is attached once here, for modeled and fallback errors alike, just before the
    // throw.
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeListServersOperationBody(builder: ListServersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SERVERINFOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverInfos"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVERINFOS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are read in whatever order they appear until findNextFieldIndex returns null.
            // Keys with no descriptor are skipped with skipValue, so extra server fields do not
            // break parsing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The lambda's last value, col0, becomes serverInfos. An empty JSON array gives an
                // empty list, and the field stays null only when the key is absent.
                SERVERINFOS_DESCRIPTOR.index -> builder.serverInfos = deserializer.deserializeList(SERVERINFOS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServerDetail>()
                    while (hasNextElement()) {
                        // A null element fails the whole response instead of being dropped from
                        // the list.
                        val el0 = if (nextHasValue()) deserializeServerDetailDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'serverInfos'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
