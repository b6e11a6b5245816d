/*
 * Reads an AwsManagedResources object whose one known key, targetDestination, is a JSON array of
 * strings. Each string is turned into an AwsManagedTargetDestination through fromValue and
 * collected into a new list in array order.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AwsManagedResources
import aws.sdk.kotlin.services.migrationhubstrategy.model.AwsManagedTargetDestination
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAwsManagedResourcesDocument(deserializer: Deserializer): AwsManagedResources {
    val builder = AwsManagedResources.Builder()
    val TARGETDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETDESTINATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list lambda builds col0 and returns it as the value assigned to
                // builder.targetDestination. An empty array gives an empty list.
                TARGETDESTINATION_DESCRIPTOR.index -> builder.targetDestination = deserializer.deserializeList(TARGETDESTINATION_DESCRIPTOR) {
                    val col0 = mutableListOf<AwsManagedTargetDestination>()
                    while (hasNextElement()) {
                        // nextHasValue guards each element. A JSON null in the array aborts with a
                        // DeserializationException naming the field, so the assignment to
                        // builder.targetDestination never happens.
                        val el0 = if (nextHasValue()) AwsManagedTargetDestination.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'targetDestination'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
