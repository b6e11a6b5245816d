/*
 * Writes an AssessmentTarget as a JSON object with condition, name and values, using the same key
 * names as the document reader for this type.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AssessmentTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssessmentTargetDocument(serializer: Serializer, input: AssessmentTarget) {
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // condition is written as its value string, the form the reader turns back into an enum
        // with Condition.fromValue. name and values are written without a null check.
        field(CONDITION_DESCRIPTOR, input.condition.value)
        field(NAME_DESCRIPTOR, input.name)
        // listField wraps the loop, so each element of values becomes one string entry in the
        // array, in list order.
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) serializeString(el0)
        }
    }
}
