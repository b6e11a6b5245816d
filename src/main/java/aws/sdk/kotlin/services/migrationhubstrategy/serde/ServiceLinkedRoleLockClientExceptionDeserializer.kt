/*
 * Turns the HTTP body of a ServiceLinkedRoleLockClientException error into that exception. The
 * deserialize method creates an empty builder and, when a body exists, lets the internal helper
 * parse the JSON into it. It then corrects and builds the builder. The helper reads only the
 * message key and skips every other key.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ServiceLinkedRoleLockClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ServiceLinkedRoleLockClientExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceLinkedRoleLockClientException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceLinkedRoleLockClientException {
        val builder = ServiceLinkedRoleLockClientException.Builder()
        // With a null payload no parsing happens, so the exception is built with message left
        // unset.
        if (payload != null) deserializeServiceLinkedRoleLockClientExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeServiceLinkedRoleLockClientExceptionError(builder: ServiceLinkedRoleLockClientException.Builder, payload: ByteArray) {
    // A new JsonDeserializer over the raw bytes, which reads the payload as one top-level object.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Any key other than message is skipped, and null means the object has ended.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
