/*
 * Reads a DataCollectionDetails object into a builder: two timestamps, four integer counts, a
 * status mapped through AssessmentStatus.fromValue, and a status message string. Keys arrive in
 * any order, unknown keys are skipped, and missing ones stay unset on the builder.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AssessmentStatus
import aws.sdk.kotlin.services.migrationhubstrategy.model.DataCollectionDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDataCollectionDetailsDocument(deserializer: Deserializer): DataCollectionDetails {
    val builder = DataCollectionDetails.Builder()
    // These timestamps are declared SerialKind.Timestamp, unlike the string timestamps of the
    // Collector reader, and are read below as Instants.
    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completionTime"))
    val FAILED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failed"))
    val INPROGRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("inProgress"))
    val SERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("servers"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val SUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("success"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETIONTIME_DESCRIPTOR)
        field(FAILED_DESCRIPTOR)
        field(INPROGRESS_DESCRIPTOR)
        field(SERVERS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(SUCCESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EPOCH_SECONDS means the JSON value counts seconds since the Unix epoch, so a
                // value of 90 becomes the Instant 90 seconds after it. Both timestamp branches use
                // this same format.
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // failed, inProgress, servers and success are read as independent integers, and no
                // relation among them is checked here. For example, servers = 10 with success = 4
                // and failed = 3 is stored exactly as given.
                FAILED_DESCRIPTOR.index -> builder.failed = deserializeInt()
                INPROGRESS_DESCRIPTOR.index -> builder.inProgress = deserializeInt()
                SERVERS_DESCRIPTOR.index -> builder.servers = deserializeInt()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = AssessmentStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                SUCCESS_DESCRIPTOR.index -> builder.success = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
