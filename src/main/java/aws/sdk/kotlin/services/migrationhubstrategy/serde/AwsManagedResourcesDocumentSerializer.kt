/*
 * Writes an AwsManagedResources value as an object holding one targetDestination array, using the
 * key name the document reader for this type expects.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AwsManagedResources
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAwsManagedResourcesDocument(serializer: Serializer, input: AwsManagedResources) {
    val TARGETDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETDESTINATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(TARGETDESTINATION_DESCRIPTOR) {
            // Each enum element is written as its value string, in list order, so the reader can
            // map it back through AwsManagedTargetDestination.fromValue.
            for (el0 in input.targetDestination) serializeString(el0.value)
        }
    }
}
