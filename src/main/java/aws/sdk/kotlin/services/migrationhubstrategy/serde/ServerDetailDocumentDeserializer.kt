/*
 * Reads one JSON object describing a server from a Deserializer and builds a ServerDetail from it.
 * Each known key has a field descriptor registered in OBJ_DESCRIPTOR. The struct loop asks for the
 * index of the next matching field and writes the decoded value into the builder. Nested objects
 * and list elements go to other document deserializers that read from the same deserializer.
 * Unrecognised keys are skipped, keys never seen leave their builder properties unset, and
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternReportStatus
import aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternSeveritySummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.RunTimeAssessmentStatus
import aws.sdk.kotlin.services.migrationhubstrategy.model.ServerDetail
import aws.sdk.kotlin.services.migrationhubstrategy.model.StrategySummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * On return, the whole object, including every nested value, has been consumed from the
 * deserializer, so the caller's reader continues after it.
 */
fun deserializeServerDetailDocument(deserializer: Deserializer): ServerDetail {
    val builder = ServerDetail.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected there; matching is by name,
    // so the key strings must equal the wire names exactly.
    val ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antipatternReportS3Object"))
    val ANTIPATTERNREPORTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("antipatternReportStatus"))
    val ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("antipatternReportStatusMessage"))
    val APPLICATIONCOMPONENTSTRATEGYSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("applicationComponentStrategySummary"))
    val DATACOLLECTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataCollectionStatus"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTANALYZEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastAnalyzedTimestamp"))
    val LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listAntipatternSeveritySummary"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RECOMMENDATIONSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recommendationSet"))
    val SERVERERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverError"))
    val SERVERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverType"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val SYSTEMINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("systemInfo"))
    // Only fields added here can be returned by findNextFieldIndex; a descriptor left out would
    // have its key fall through to skipValue and never reach the builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR)
        field(ANTIPATTERNREPORTSTATUS_DESCRIPTOR)
        field(ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR)
        field(APPLICATIONCOMPONENTSTRATEGYSUMMARY_DESCRIPTOR)
        field(DATACOLLECTIONSTATUS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTANALYZEDTIMESTAMP_DESCRIPTOR)
        field(LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RECOMMENDATIONSET_DESCRIPTOR)
        field(SERVERERROR_DESCRIPTOR)
        field(SERVERTYPE_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(SYSTEMINFO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex reports the end of the object; a key that appears twice
        // is handled twice, so the later value overwrites the earlier one in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR.index -> builder.antipatternReportS3Object = deserializeS3ObjectDocument(deserializer)
                // The raw string is passed through fromValue to produce the enum-like
                // AntipatternReportStatus value stored on the builder.
                ANTIPATTERNREPORTSTATUS_DESCRIPTOR.index -> builder.antipatternReportStatus = AntipatternReportStatus.fromValue(deserializeString())
                ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR.index -> builder.antipatternReportStatusMessage = deserializeString()
                // run makes the list returned by deserializeList the property value; an empty JSON
                // array yields an empty list rather than leaving the property unset.
                APPLICATIONCOMPONENTSTRATEGYSUMMARY_DESCRIPTOR.index -> builder.applicationComponentStrategySummary = run {
                    deserializer.deserializeList(APPLICATIONCOMPONENTSTRATEGYSUMMARY_DESCRIPTOR) {
                        val col0 = mutableListOf<StrategySummary>()
                        while (hasNextElement()) {
                            // A null element, such as the second entry of [{...}, null], aborts
                            // the whole ServerDetail read with this exception instead of being
                            // dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'applicationComponentStrategySummary'.")
                            // Each element is an object read in place by its own deserializer,
                            // which consumes it before hasNextElement is asked again.
                            val el0 = deserializeStrategySummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                DATACOLLECTIONSTATUS_DESCRIPTOR.index -> builder.dataCollectionStatus = RunTimeAssessmentStatus.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The value is read as seconds since the Unix epoch, so 90 becomes the instant 90
                // seconds after the epoch.
                LASTANALYZEDTIMESTAMP_DESCRIPTOR.index -> builder.lastAnalyzedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR.index -> builder.listAntipatternSeveritySummary = run {
                    deserializer.deserializeList(LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR) {
                        val col0 = mutableListOf<AntipatternSeveritySummary>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'listAntipatternSeveritySummary'.")
                            val el0 = deserializeAntipatternSeveritySummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Nested objects are read by their own deserializers from the same deserializer,
                // which return after consuming the nested object so the loop can continue with the
                // next key.
                RECOMMENDATIONSET_DESCRIPTOR.index -> builder.recommendationSet = deserializeRecommendationSetDocument(deserializer)
                SERVERERROR_DESCRIPTOR.index -> builder.serverError = deserializeServerErrorDocument(deserializer)
                SERVERTYPE_DESCRIPTOR.index -> builder.serverType = deserializeString()
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                SYSTEMINFO_DESCRIPTOR.index -> builder.systemInfo = deserializeSystemInfoDocument(deserializer)
                // null means no more fields; any other index, such as one for a key absent from
                // OBJ_DESCRIPTOR, goes to skipValue so its value is consumed and the next key can
                // be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop, so it sees every field that was present in the object before
    // build creates the result.
    builder.correctErrors()
    return builder.build()
}
