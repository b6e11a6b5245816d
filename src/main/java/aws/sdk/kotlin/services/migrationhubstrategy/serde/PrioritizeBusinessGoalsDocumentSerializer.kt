/*
 * Writes a PrioritizeBusinessGoals value as a JSON object, delegating the nested "businessGoals"
 * object to serializeBusinessGoalsDocument under the same JSON name the deserializer reads.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.PrioritizeBusinessGoals
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePrioritizeBusinessGoalsDocument(serializer: Serializer, input: PrioritizeBusinessGoals) {
    val BUSINESSGOALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("businessGoals"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUSINESSGOALS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null businessGoals is left out entirely, so the object is written as {} instead of
        // carrying a null member.
        input.businessGoals?.let { field(BUSINESSGOALS_DESCRIPTOR, it, ::serializeBusinessGoalsDocument) }
    }
}
