package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ServiceLinkedRoleLockClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceLinkedRoleLockClientExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceLinkedRoleLockClientException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceLinkedRoleLockClientException {
        val builder = ServiceLinkedRoleLockClientException.Builder()
        // With a null payload, nothing is read from the body. Only a present body is parsed for
        // the message.
        if (payload != null) deserializeServiceLinkedRoleLockClientExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
