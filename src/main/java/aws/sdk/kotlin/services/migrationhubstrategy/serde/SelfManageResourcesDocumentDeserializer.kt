/*
 * Rebuilds a SelfManageResources from a structured document by walking its fields against a
 * descriptor built on each call. Only the targetDestination list is read, with each element string
 * mapped through SelfManageTargetDestination.fromValue. Every other field is skipped. A null
 * element aborts the whole read with DeserializationException. correctErrors runs on the builder
 * before build.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.SelfManageResources
import aws.sdk.kotlin.services.migrationhubstrategy.model.SelfManageTargetDestination
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSelfManageResourcesDocument(deserializer: Deserializer): SelfManageResources {
    val builder = SelfManageResources.Builder()
    val TARGETDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETDESTINATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null field index marks the end of the struct and ends the loop. Unrecognised
            // fields go to skipValue, so the reader stays aligned on the next field.
            when (findNextFieldIndex()) {
                TARGETDESTINATION_DESCRIPTOR.index -> builder.targetDestination = deserializeList@{
                    val col0 = mutableListOf<SelfManageTargetDestination>()
                    deserializeList(TARGETDESTINATION_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // An explicit null element is rejected rather than dropped, so a list
                            // such as ["A", null] fails as a whole instead of yielding one entry.
                            val el0 = if (nextHasValue()) {
                                SelfManageTargetDestination.fromValue(
                                    deserializeString(),
                                )
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'targetDestination'.")
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }()
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs only after every field has been consumed, so it sees the builder's final state
        // before build.
        builder.correctErrors()
    }

    return builder.build()
}
