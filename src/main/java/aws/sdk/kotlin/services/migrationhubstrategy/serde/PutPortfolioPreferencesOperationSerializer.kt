/*
 * Builds the HTTP request for PutPortfolioPreferences: a POST to a fixed path whose body is the
 * request encoded as one JSON object. The body function writes each non-null member under its JSON
 * name, passing the nested preference and goal objects to their own document serializers, and
 * returns the finished bytes.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.PutPortfolioPreferencesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutPortfolioPreferencesOperationSerializer : HttpSerializer.NonStreaming<PutPortfolioPreferencesRequest> {
    override fun serialize(context: ExecutionContext, input: PutPortfolioPreferencesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is a constant with no request members placed in it, so every field travels in
        // the body.
        builder.url.path.encoded = "/put-portfolio-preferences"
        builder.body = HttpBody.fromBytes(serializePutPortfolioPreferencesOperationBody(context, input))
        // setMissing only adds the header when none is present, so a Content-Type set earlier on
        // the builder is kept.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializePutPortfolioPreferencesOperationBody(context: ExecutionContext, input: PutPortfolioPreferencesRequest): ByteArray {
    // A new JsonSerializer per call keeps the returned bytes to exactly this one object.
    val serializer = JsonSerializer()
    val APPLICATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationMode"))
    val APPLICATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("applicationPreferences"))
    val DATABASEPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("databasePreferences"))
    val PRIORITIZEBUSINESSGOALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prioritizeBusinessGoals"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONMODE_DESCRIPTOR)
        field(APPLICATIONPREFERENCES_DESCRIPTOR)
        field(DATABASEPREFERENCES_DESCRIPTOR)
        field(PRIORITIZEBUSINESSGOALS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // applicationMode is written as its string value, and every null member is skipped, so a
        // request with all members null serializes as {}.
        input.applicationMode?.let { field(APPLICATIONMODE_DESCRIPTOR, it.value) }
        // The nested serializers write into this same serializer as field values, so their objects
        // appear inline under the given names.
        input.applicationPreferences?.let { field(APPLICATIONPREFERENCES_DESCRIPTOR, it, ::serializeApplicationPreferencesDocument) }
        input.databasePreferences?.let { field(DATABASEPREFERENCES_DESCRIPTOR, it, ::serializeDatabasePreferencesDocument) }
        input.prioritizeBusinessGoals?.let { field(PRIORITIZEBUSINESSGOALS_DESCRIPTOR, it, ::serializePrioritizeBusinessGoalsDocument) }
    }
    return serializer.toByteArray()
}
