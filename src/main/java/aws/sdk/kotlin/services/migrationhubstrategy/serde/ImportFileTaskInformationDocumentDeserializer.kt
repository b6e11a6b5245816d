/*
 * Reads one import file task record from a JSON object into an ImportFileTaskInformation model.
 * Each key is matched to its descriptor and decoded by type: the two timestamps as epoch seconds,
 * the record counts as integers, status through the ImportFileTaskStatus lookup, and the remaining
 * fields as plain strings. Keys may arrive in any order and unknown keys are skipped. The builder
 * is finished only after the closing brace.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ImportFileTaskInformation
import aws.sdk.kotlin.services.migrationhubstrategy.model.ImportFileTaskStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeImportFileTaskInformationDocument(deserializer: Deserializer): ImportFileTaskInformation {
    val builder = ImportFileTaskInformation.Builder()
    // Each descriptor pairs a JSON key with its wire kind. The object descriptor built from them
    // is what findNextFieldIndex uses to map an incoming key to one of the index values in the
    // when below.
    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completionTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val IMPORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("importName"))
    val INPUTS3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputS3Bucket"))
    val INPUTS3KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputS3Key"))
    val NUMBEROFRECORDSFAILED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfRecordsFailed"))
    val NUMBEROFRECORDSSUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfRecordsSuccess"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREPORTS3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReportS3Bucket"))
    val STATUSREPORTS3KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReportS3Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETIONTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(IMPORTNAME_DESCRIPTOR)
        field(INPUTS3BUCKET_DESCRIPTOR)
        field(INPUTS3KEY_DESCRIPTOR)
        field(NUMBEROFRECORDSFAILED_DESCRIPTOR)
        field(NUMBEROFRECORDSSUCCESS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREPORTS3BUCKET_DESCRIPTOR)
        field(STATUSREPORTS3KEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps arrive as numbers of seconds since the Unix epoch. For example, a
                // completionTime of 120 is read as two minutes after the epoch.
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                IMPORTNAME_DESCRIPTOR.index -> builder.importName = deserializeString()
                INPUTS3BUCKET_DESCRIPTOR.index -> builder.inputS3Bucket = deserializeString()
                INPUTS3KEY_DESCRIPTOR.index -> builder.inputS3Key = deserializeString()
                // The counts are read as Int. A count missing from the payload leaves its builder
                // property untouched, so an absent count is not the same as an explicit 0.
                NUMBEROFRECORDSFAILED_DESCRIPTOR.index -> builder.numberOfRecordsFailed = deserializeInt()
                NUMBEROFRECORDSSUCCESS_DESCRIPTOR.index -> builder.numberOfRecordsSuccess = deserializeInt()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = ImportFileTaskStatus.fromValue(deserializeString())
                STATUSREPORTS3BUCKET_DESCRIPTOR.index -> builder.statusReportS3Bucket = deserializeString()
                STATUSREPORTS3KEY_DESCRIPTOR.index -> builder.statusReportS3Key = deserializeString()
                // If a key repeats, the later value overwrites the earlier one, because each
                // branch simply assigns to the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
