/*
 * Reads an AntipatternSeveritySummary object. count is taken as an integer, and the severity text
 * is converted through Severity.fromValue. Other keys are skipped, and correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternSeveritySummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.Severity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAntipatternSeveritySummaryDocument(deserializer: Deserializer): AntipatternSeveritySummary {
    val builder = AntipatternSeveritySummary.Builder()
    // count is declared with SerialKind.Integer and read below with deserializeInt, so the kind
    // and the read call must change together.
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("severity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that is absent simply leaves its builder property unset. For example, an
            // object holding only severity reaches correctErrors with count never assigned.
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeString().let { Severity.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, once every key present has been applied.
    builder.correctErrors()
    return builder.build()
}
