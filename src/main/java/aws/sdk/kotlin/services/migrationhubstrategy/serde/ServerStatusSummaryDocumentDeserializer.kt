/*
 * Reads one JSON object into a ServerStatusSummary. Two field descriptors are registered on an
 * object descriptor, and a loop reads each field of the struct by index and stores it on a
 * builder. The builder is then corrected and built. Keys other than count and
 * runTimeAssessmentStatus are skipped.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.RunTimeAssessmentStatus
import aws.sdk.kotlin.services.migrationhubstrategy.model.ServerStatusSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeServerStatusSummaryDocument(deserializer: Deserializer): ServerStatusSummary {
    val builder = ServerStatusSummary.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer,  JsonSerialName("count"))
    val RUNTIMEASSESSMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("runTimeAssessmentStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(RUNTIMEASSESSMENTSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null, which marks the end of the object, so an
        // empty object leaves both builder fields unset.
        loop@while(true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                // The raw string is passed to fromValue, so the conversion to the enum happens
                // here rather than in the builder.
                RUNTIMEASSESSMENTSTATUS_DESCRIPTOR.index -> builder.runTimeAssessmentStatus = RunTimeAssessmentStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
