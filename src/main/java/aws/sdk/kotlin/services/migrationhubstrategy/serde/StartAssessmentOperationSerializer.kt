/*
 * Builds the HTTP request for StartAssessment: a POST to a fixed path with the request encoded as
 * one JSON object. Scalar members are written directly, the enum as its string value, and
 * assessmentTargets as an array whose elements each go through serializeAssessmentTargetDocument.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.StartAssessmentRequest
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

internal class StartAssessmentOperationSerializer : HttpSerializer.NonStreaming<StartAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: StartAssessmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/start-assessment"
        builder.body = HttpBody.fromBytes(serializeStartAssessmentOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder in place and adds the JSON
        // type only when none exists.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeStartAssessmentOperationBody(context: ExecutionContext, input: StartAssessmentRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSESSMENTDATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentDataSourceType"))
    val ASSESSMENTTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("assessmentTargets"))
    // The wire names use a lower-case b, "s3bucketForAnalysisData" and "s3bucketForReportData",
    // while the request properties are s3BucketForAnalysisData and s3BucketForReportData.
    val S3BUCKETFORANALYSISDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3bucketForAnalysisData"))
    val S3BUCKETFORREPORTDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3bucketForReportData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTDATASOURCETYPE_DESCRIPTOR)
        field(ASSESSMENTTARGETS_DESCRIPTOR)
        field(S3BUCKETFORANALYSISDATA_DESCRIPTOR)
        field(S3BUCKETFORREPORTDATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value sends the enum's string value rather than the enum object.
        input.assessmentDataSourceType?.let { field(ASSESSMENTDATASOURCETYPE_DESCRIPTOR, it.value) }
        // Only a null list is omitted; an empty list still writes an empty array under
        // "assessmentTargets".
        input.assessmentTargets?.let { list ->
            listField(ASSESSMENTTARGETS_DESCRIPTOR) {
                // Each element is written through the outer serializer inside listField, so every
                // target object lands as one array entry in list order.
                for (el0 in list) serializeAssessmentTargetDocument(serializer, el0)
            }
        }
        input.s3BucketForAnalysisData?.let { field(S3BUCKETFORANALYSISDATA_DESCRIPTOR, it) }
        input.s3BucketForReportData?.let { field(S3BUCKETFORREPORTDATA_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
