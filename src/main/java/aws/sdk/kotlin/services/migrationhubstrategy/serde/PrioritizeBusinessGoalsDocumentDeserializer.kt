/*
 * Reads a PrioritizeBusinessGoals object whose single known field, "businessGoals", is itself an
 * object handed to deserializeBusinessGoalsDocument. Any other field is skipped, and the result is
 * built once the object ends.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.PrioritizeBusinessGoals
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePrioritizeBusinessGoalsDocument(deserializer: Deserializer): PrioritizeBusinessGoals {
    val builder = PrioritizeBusinessGoals.Builder()
    val BUSINESSGOALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("businessGoals"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUSINESSGOALS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes the inner object
                // from the current stream position and the outer loop resumes right after it.
                BUSINESSGOALS_DESCRIPTOR.index -> builder.businessGoals = deserializeBusinessGoalsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
