/*
 * Reads an AntipatternReportResult object. The nested analyzerName and antiPatternReportS3Object
 * values are passed to their own document deserializers, and the status text is mapped through
 * AntipatternReportStatus.fromValue. Unknown keys are skipped, and correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternReportResult
import aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternReportStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAntipatternReportResultDocument(deserializer: Deserializer): AntipatternReportResult {
    val builder = AntipatternReportResult.Builder()
    // These two fields are declared as Struct because their values are whole objects rather than
    // scalars.
    val ANALYZERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("analyzerName"))
    val ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antiPatternReportS3Object"))
    val ANTIPATTERNREPORTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("antipatternReportStatus"))
    val ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("antipatternReportStatusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYZERNAME_DESCRIPTOR)
        field(ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR)
        field(ANTIPATTERNREPORTSTATUS_DESCRIPTOR)
        field(ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested readers receive the same deserializer, which is positioned at this
                // key's value. They consume that nested object, and the loop then continues with
                // the next key of the outer object.
                ANALYZERNAME_DESCRIPTOR.index -> builder.analyzerName = deserializeAnalyzerNameUnionDocument(deserializer)
                ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR.index -> builder.antiPatternReportS3Object = deserializeS3ObjectDocument(deserializer)
                // The status is read as plain text first and converted afterwards, so the handling
                // of any given status string is left to AntipatternReportStatus.fromValue.
                ANTIPATTERNREPORTSTATUS_DESCRIPTOR.index -> builder.antipatternReportStatus = deserializeString().let { AntipatternReportStatus.fromValue(it) }
                ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR.index -> builder.antipatternReportStatusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This step sits after the loop, so it runs whether or not the nested objects or status were
    // present in the input.
    builder.correctErrors()
    return builder.build()
}
