/*
 * Writes a Homogeneous model as a JSON object that holds the targetDatabaseEngine array, with each
 * engine written as its string value.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.Homogeneous
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHomogeneousDocument(serializer: Serializer, input: Homogeneous) {
    val TARGETDATABASEENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetDatabaseEngine"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETDATABASEENGINE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the list is null the key is left out and the object is written as {}. An empty but
        // non-null list still gives "targetDatabaseEngine": [].
        input.targetDatabaseEngine?.let { list ->
            listField(TARGETDATABASEENGINE_DESCRIPTOR) {
                for (el0 in list) serializeString(el0.value)
            }
        }
    }
}
