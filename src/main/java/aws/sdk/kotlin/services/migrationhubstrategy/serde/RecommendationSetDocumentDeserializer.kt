/*
 * Reads a RecommendationSet object from JSON: "strategy" and "targetDestination" strings become
 * their enum types, and "transformationTool" is an object read by
 * deserializeTransformationToolDocument. Unknown fields are skipped, and the builder is corrected
 * and built after the object closes.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.RecommendationSet
import aws.sdk.kotlin.services.migrationhubstrategy.model.Strategy
import aws.sdk.kotlin.services.migrationhubstrategy.model.TargetDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationSetDocument(deserializer: Deserializer): RecommendationSet {
    val builder = RecommendationSet.Builder()
    val STRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("strategy"))
    val TARGETDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetDestination"))
    val TRANSFORMATIONTOOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("transformationTool"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STRATEGY_DESCRIPTOR)
        field(TARGETDESTINATION_DESCRIPTOR)
        field(TRANSFORMATIONTOOL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both string fields go through fromValue of their own enum, so the builder never
                // holds the raw wire text for them.
                STRATEGY_DESCRIPTOR.index -> builder.strategy = Strategy.fromValue(deserializeString())
                TARGETDESTINATION_DESCRIPTOR.index -> builder.targetDestination = TargetDestination.fromValue(deserializeString())
                // The nested reader shares this deserializer and consumes the whole inner object
                // before findNextFieldIndex is called again.
                TRANSFORMATIONTOOL_DESCRIPTOR.index -> builder.transformationTool = deserializeTransformationToolDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
