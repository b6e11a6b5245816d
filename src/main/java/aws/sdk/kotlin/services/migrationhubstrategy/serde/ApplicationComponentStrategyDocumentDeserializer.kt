/*
 * Turns a JSON object into an ApplicationComponentStrategy. It reads a preferred flag, a nested
 * recommendation object and a status string into the Builder, then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentStrategy
import aws.sdk.kotlin.services.migrationhubstrategy.model.StrategyRecommendation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApplicationComponentStrategyDocument(deserializer: Deserializer): ApplicationComponentStrategy {
    val builder = ApplicationComponentStrategy.Builder()
    // The JSON key is "isPreferred" while the builder field is preferred, so renaming either side
    // must keep this descriptor in step.
    val PREFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isPreferred"))
    val RECOMMENDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recommendation"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PREFERRED_DESCRIPTOR)
        field(RECOMMENDATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PREFERRED_DESCRIPTOR.index -> builder.preferred = deserializeBoolean()
                // The nested object is read by deserializeRecommendationSetDocument on the same
                // deserializer. That call has to consume the whole nested value before the loop
                // asks for the next key.
                RECOMMENDATION_DESCRIPTOR.index -> builder.recommendation = deserializeRecommendationSetDocument(deserializer)
                // Statuses go through StrategyRecommendation.fromValue, so "potential" becomes
                // Potential, and unlisted text such as "Potential" becomes SdkUnknown.
                STATUS_DESCRIPTOR.index -> builder.status = StrategyRecommendation.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
