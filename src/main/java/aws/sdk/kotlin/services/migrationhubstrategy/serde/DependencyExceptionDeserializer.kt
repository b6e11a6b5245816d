package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.DependencyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DependencyExceptionDeserializer : HttpDeserializer.NonStreaming<DependencyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DependencyException {
        val builder = DependencyException.Builder()

        // With no payload, the exception is built without body fields.
        payload?.let { deserializeDependencyExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
