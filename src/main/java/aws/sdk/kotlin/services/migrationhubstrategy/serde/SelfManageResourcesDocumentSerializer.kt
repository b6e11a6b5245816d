/*
 * Writes a SelfManageResources as a struct with one list field, targetDestination, emitting each
 * entry's wire string through its value property. The field name matches the one the deserializer
 * reads, so output from here can be read back by it.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.SelfManageResources
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSelfManageResourcesDocument(serializer: Serializer, input: SelfManageResources) {
    val TARGETDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETDESTINATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // listField is called unconditionally, so the field is written even when the list is
        // empty.
        listField(TARGETDESTINATION_DESCRIPTOR) {
            for (el0 in input.targetDestination) {
                serializeString(el0.value)
            }
        }
    }
}
