/*
 * Reads one JSON object from a Deserializer and builds an AssessmentSummary from it. Each known
 * key is matched through a field descriptor: scalar keys go straight into the builder, and each
 * list key is read element by element through the matching element deserializer. The nested S3
 * object goes through the same deserializer. Keys that are not recognized are skipped. The builder
 * is completed with correctErrors and then build only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternReportStatus
import aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternSeveritySummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentStatusSummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentSummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.AssessmentSummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.ServerStatusSummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.ServerSummary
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
 * The deserializer must be positioned at the start of the object, and on return it has moved past
 * that object's closing brace. If the same key appears twice, the later value overwrites the
 * earlier one, because each branch assigns the builder property directly.
 */
public fun deserializeAssessmentSummaryDocument(deserializer: Deserializer): AssessmentSummary {
    // Every builder property starts unset, and only keys present in the input assign one, so
    // absent keys leave their property unset rather than empty.
    val builder = AssessmentSummary.Builder()
    // These descriptors are created anew on each call. The struct loop compares field indices
    // against them, so each one must also be registered in OBJ_DESCRIPTOR below.
    val ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antipatternReportS3Object"))
    val ANTIPATTERNREPORTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("antipatternReportStatus"))
    val ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("antipatternReportStatusMessage"))
    val LASTANALYZEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastAnalyzedTimestamp"))
    val LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listAntipatternSeveritySummary"))
    val LISTAPPLICATIONCOMPONENTSTATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listApplicationComponentStatusSummary"))
    val LISTAPPLICATIONCOMPONENTSTRATEGYSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listApplicationComponentStrategySummary"))
    val LISTAPPLICATIONCOMPONENTSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listApplicationComponentSummary"))
    val LISTSERVERSTATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listServerStatusSummary"))
    val LISTSERVERSTRATEGYSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listServerStrategySummary"))
    val LISTSERVERSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listServerSummary"))
    // Registering every descriptor here is what lets findNextFieldIndex map a JSON key to one of
    // the indices tested in the when below; a descriptor left out here could not be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR)
        field(ANTIPATTERNREPORTSTATUS_DESCRIPTOR)
        field(ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR)
        field(LASTANALYZEDTIMESTAMP_DESCRIPTOR)
        field(LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR)
        field(LISTAPPLICATIONCOMPONENTSTATUSSUMMARY_DESCRIPTOR)
        field(LISTAPPLICATIONCOMPONENTSTRATEGYSUMMARY_DESCRIPTOR)
        field(LISTAPPLICATIONCOMPONENTSUMMARY_DESCRIPTOR)
        field(LISTSERVERSTATUSSUMMARY_DESCRIPTOR)
        field(LISTSERVERSTRATEGYSUMMARY_DESCRIPTOR)
        field(LISTSERVERSUMMARY_DESCRIPTOR)
    }

    // Each loop turn handles one key-value pair. findNextFieldIndex reads the next key and returns
    // the matching descriptor index, or null once the object has no more keys.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by handing the same deserializer to
                // deserializeS3ObjectDocument, which continues from the current position in the
                // stream.
                ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR.index -> builder.antipatternReportS3Object = deserializeS3ObjectDocument(deserializer)
                // The raw string is turned into the AntipatternReportStatus type through
                // fromValue; the mapping from strings to values lives in that type.
                ANTIPATTERNREPORTSTATUS_DESCRIPTOR.index -> builder.antipatternReportStatus = deserializeString().let { AntipatternReportStatus.fromValue(it) }
                ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR.index -> builder.antipatternReportStatusMessage = deserializeString()
                // The value is read as seconds since the Unix epoch, so an input of 90 means 90
                // seconds after it.
                LASTANALYZEDTIMESTAMP_DESCRIPTOR.index -> builder.lastAnalyzedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The list branches below all follow one pattern: read elements until
                // hasNextElement is false, and stop with an exception on a null element. For
                // example, [a, null] reads a and then throws, while [] yields an empty list rather
                // than leaving the property unset.
                LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR.index -> builder.listAntipatternSeveritySummary =
                    deserializer.deserializeList(LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR) {
                        val col0 = mutableListOf<AntipatternSeveritySummary>()
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null, and a null list element is
                            // rejected rather than skipped or stored.
                            val el0 = if (nextHasValue()) {
                                deserializeAntipatternSeveritySummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'listAntipatternSeveritySummary'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                LISTAPPLICATIONCOMPONENTSTATUSSUMMARY_DESCRIPTOR.index -> builder.listApplicationComponentStatusSummary =
                    deserializer.deserializeList(LISTAPPLICATIONCOMPONENTSTATUSSUMMARY_DESCRIPTOR) {
                        val col0 = mutableListOf<ApplicationComponentStatusSummary>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeApplicationComponentStatusSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'listApplicationComponentStatusSummary'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // This key and listServerStrategySummary use the same element type and element
                // reader; only the builder property they fill differs.
                LISTAPPLICATIONCOMPONENTSTRATEGYSUMMARY_DESCRIPTOR.index -> builder.listApplicationComponentStrategySummary =
                    deserializer.deserializeList(LISTAPPLICATIONCOMPONENTSTRATEGYSUMMARY_DESCRIPTOR) {
                        val col0 = mutableListOf<StrategySummary>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeStrategySummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'listApplicationComponentStrategySummary'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                LISTAPPLICATIONCOMPONENTSUMMARY_DESCRIPTOR.index -> builder.listApplicationComponentSummary =
                    deserializer.deserializeList(LISTAPPLICATIONCOMPONENTSUMMARY_DESCRIPTOR) {
                        val col0 = mutableListOf<ApplicationComponentSummary>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeApplicationComponentSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'listApplicationComponentSummary'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                LISTSERVERSTATUSSUMMARY_DESCRIPTOR.index -> builder.listServerStatusSummary =
                    deserializer.deserializeList(LISTSERVERSTATUSSUMMARY_DESCRIPTOR) {
                        val col0 = mutableListOf<ServerStatusSummary>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeServerStatusSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'listServerStatusSummary'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                LISTSERVERSTRATEGYSUMMARY_DESCRIPTOR.index -> builder.listServerStrategySummary =
                    deserializer.deserializeList(LISTSERVERSTRATEGYSUMMARY_DESCRIPTOR) {
                        val col0 = mutableListOf<StrategySummary>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeStrategySummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'listServerStrategySummary'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // The builder property receives the list only after the whole array has been read,
                // so a thrown exception leaves it unassigned.
                LISTSERVERSUMMARY_DESCRIPTOR.index -> builder.listServerSummary =
                    deserializer.deserializeList(LISTSERVERSUMMARY_DESCRIPTOR) {
                        val col0 = mutableListOf<ServerSummary>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeServerSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'listServerSummary'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Leaving the loop here ends the struct block once the object's last key has been
                // consumed.
                null -> break@loop
                // Unknown fields are ignored
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been assigned and before build, so build sees
    // whatever it changes on the builder.
    builder.correctErrors()
    // Each call returns a new AssessmentSummary built from this call's builder, because nothing
    // here is shared between calls.
    return builder.build()
}
