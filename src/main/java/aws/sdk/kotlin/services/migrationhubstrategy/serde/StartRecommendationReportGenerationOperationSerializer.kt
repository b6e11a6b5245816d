/*
 * Builds the POST request that starts recommendation report generation. Its JSON body holds an
 * optional list of group filters and an optional output format. The class fixes the method, path
 * and Content-Type, and takes the body bytes from
 * serializeStartRecommendationReportGenerationOperationBody. That function writes the group filter
 * entries through serializeGroupDocument into the same serializer.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.StartRecommendationReportGenerationRequest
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

internal class StartRecommendationReportGenerationOperationSerializer : HttpSerializer.NonStreaming<StartRecommendationReportGenerationRequest> {
    override fun serialize(context: ExecutionContext, input: StartRecommendationReportGenerationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/start-recommendation-report-generation"
        builder.body = HttpBody.fromBytes(serializeStartRecommendationReportGenerationOperationBody(context, input))
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeStartRecommendationReportGenerationOperationBody(context: ExecutionContext, input: StartRecommendationReportGenerationRequest): ByteArray {
    val serializer = JsonSerializer()
    val GROUPIDFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groupIdFilter"))
    val OUTPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputFormat"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPIDFILTER_DESCRIPTOR)
        field(OUTPUTFORMAT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both properties are optional, so with both null the body is an object with no keys. An
        // empty but non-null list still writes groupIdFilter as an empty array.
        input.groupIdFilter?.let { list ->
            listField(GROUPIDFILTER_DESCRIPTOR) {
                // Each filter entry becomes a nested object written by serializeGroupDocument, in
                // list order.
                for (el0 in list) serializeGroupDocument(serializer, el0)
            }
        }
        // outputFormat is an enum and goes out as its wire string through value.
        input.outputFormat?.let { field(OUTPUTFORMAT_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
