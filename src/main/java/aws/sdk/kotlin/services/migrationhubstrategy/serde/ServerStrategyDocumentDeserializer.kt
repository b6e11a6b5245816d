/*
 * Reads one JSON object into a ServerStrategy with four fields: a boolean, an integer, a string
 * mapped to StrategyRecommendation, and a nested recommendation object. Each field found is
 * written to a builder. The nested one is handed to deserializeRecommendationSetDocument with the
 * same deserializer, so reading continues from the current position in one stream. Unknown keys
 * are skipped, and the builder is corrected before it is built.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ServerStrategy
import aws.sdk.kotlin.services.migrationhubstrategy.model.StrategyRecommendation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeServerStrategyDocument(deserializer: Deserializer): ServerStrategy {
    val builder = ServerStrategy.Builder()
    val ISPREFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean,  JsonSerialName("isPreferred"))
    val NUMBEROFAPPLICATIONCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer,  JsonSerialName("numberOfApplicationComponents"))
    val RECOMMENDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,  JsonSerialName("recommendation"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISPREFERRED_DESCRIPTOR)
        field(NUMBEROFAPPLICATIONCOMPONENTS_DESCRIPTOR)
        field(RECOMMENDATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The JSON key isPreferred is stored on the builder property named preferred, not
                // isPreferred.
                ISPREFERRED_DESCRIPTOR.index -> builder.preferred = deserializeBoolean()
                NUMBEROFAPPLICATIONCOMPONENTS_DESCRIPTOR.index -> builder.numberOfApplicationComponents = deserializeInt()
                // The nested call must consume the whole recommendation object, because the next
                // findNextFieldIndex call expects to land on the following key of this object.
                RECOMMENDATION_DESCRIPTOR.index -> builder.recommendation = deserializeRecommendationSetDocument(deserializer)
	            STATUS_DESCRIPTOR.index -> builder.status = StrategyRecommendation.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
