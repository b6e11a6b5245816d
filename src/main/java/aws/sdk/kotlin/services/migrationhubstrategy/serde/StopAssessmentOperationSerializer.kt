/*
 * Builds the POST request that stops an assessment. The class sets the method, the path and a
 * default JSON Content-Type, and serializeStopAssessmentOperationBody produces a JSON object with
 * a single key.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.StopAssessmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StopAssessmentOperationSerializer : HttpSerializer.NonStreaming<StopAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: StopAssessmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/stop-assessment"
        // The body is a byte array held in memory, as the non-streaming serializer interface
        // expects.
        builder.body = HttpBody.fromBytes(serializeStopAssessmentOperationBody(context, input))
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeStopAssessmentOperationBody(context: ExecutionContext, input: StopAssessmentRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSESSMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // assessmentId is written without a null check. For example, an id of "a-1" gives the body
        // {"assessmentId":"a-1"}.
        field(ASSESSMENTID_DESCRIPTOR, input.assessmentId)
    }
    return serializer.toByteArray()
}
