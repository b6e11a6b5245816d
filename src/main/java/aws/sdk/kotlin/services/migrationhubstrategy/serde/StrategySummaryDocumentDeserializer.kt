/*
 * Reads one strategy summary object from a deserializer that its caller has positioned, and
 * returns a StrategySummary. The count and strategy keys are read and any other key is skipped.
 * The builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.Strategy
import aws.sdk.kotlin.services.migrationhubstrategy.model.StrategySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStrategySummaryDocument(deserializer: Deserializer): StrategySummary {
    val builder = StrategySummary.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val STRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("strategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(STRATEGY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // count is read as a JSON integer. For example, {"count":3} sets count to 3 and
                // leaves strategy unset.
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                // The raw string is passed through Strategy.fromValue before it is stored, so the
                // builder holds the enum type, not the string.
                STRATEGY_DESCRIPTOR.index -> builder.strategy = Strategy.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
