/*
 * Reads one JSON object from the deserializer into an ApplicationComponentDetail. It first builds
 * one descriptor per known key and registers them all in OBJ_DESCRIPTOR. It then walks the
 * object's fields in the order the input gives them and writes each value into a single builder.
 * Nested objects and list elements are handed to sibling document deserializers that share the
 * same deserializer, so each one reads from the current stream position. After the object ends,
 * correctErrors runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternReportStatus
import aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternSeveritySummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.AppType
import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentDetail
import aws.sdk.kotlin.services.migrationhubstrategy.model.InclusionStatus
import aws.sdk.kotlin.services.migrationhubstrategy.model.ResourceSubType
import aws.sdk.kotlin.services.migrationhubstrategy.model.Result
import aws.sdk.kotlin.services.migrationhubstrategy.model.RuntimeAnalysisStatus
import aws.sdk.kotlin.services.migrationhubstrategy.model.SourceCodeRepository
import aws.sdk.kotlin.services.migrationhubstrategy.model.SrcCodeOrDbAnalysisStatus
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
 * Expects the deserializer to be positioned at the start of an object. Keys that never appear
 * leave their builder property untouched. If a key appears twice, the later value replaces the
 * earlier one, because each branch below assigns rather than merges.
 */
fun deserializeApplicationComponentDetailDocument(deserializer: Deserializer): ApplicationComponentDetail {
    val builder = ApplicationComponentDetail.Builder()
    // Each descriptor pairs a value kind with its JSON key. findNextFieldIndex can report a key's
    // index only if its descriptor is registered in OBJ_DESCRIPTOR, so a descriptor added here
    // also needs a field() call and a branch in the when.
    val ANALYSISSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("analysisStatus"))
    val ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antipatternReportS3Object"))
    val ANTIPATTERNREPORTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("antipatternReportStatus"))
    val ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("antipatternReportStatusMessage"))
    val APPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appType"))
    val APPUNITERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appUnitError"))
    val ASSOCIATEDSERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("associatedServerId"))
    val DATABASECONFIGDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("databaseConfigDetail"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val INCLUSIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inclusionStatus"))
    // Declared as a Timestamp kind. The value is parsed as epoch seconds further down, not as a
    // date string.
    val LASTANALYZEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastAnalyzedTimestamp"))
    val LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listAntipatternSeveritySummary"))
    val MORESERVERASSOCIATIONEXISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("moreServerAssociationExists"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OSDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("osDriver"))
    val OSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("osVersion"))
    val RECOMMENDATIONSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recommendationSet"))
    val RESOURCESUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceSubType"))
    val RESULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resultList"))
    val RUNTIMESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeStatus"))
    val RUNTIMESTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeStatusMessage"))
    val SOURCECODEREPOSITORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sourceCodeRepositories"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    // Registration must finish before deserializeStruct runs, because the field lookup in the loop
    // depends on this descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISSTATUS_DESCRIPTOR)
        field(ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR)
        field(ANTIPATTERNREPORTSTATUS_DESCRIPTOR)
        field(ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR)
        field(APPTYPE_DESCRIPTOR)
        field(APPUNITERROR_DESCRIPTOR)
        field(ASSOCIATEDSERVERID_DESCRIPTOR)
        field(DATABASECONFIGDETAIL_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INCLUSIONSTATUS_DESCRIPTOR)
        field(LASTANALYZEDTIMESTAMP_DESCRIPTOR)
        field(LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR)
        field(MORESERVERASSOCIATIONEXISTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OSDRIVER_DESCRIPTOR)
        field(OSVERSION_DESCRIPTOR)
        field(RECOMMENDATIONSET_DESCRIPTOR)
        field(RESOURCESUBTYPE_DESCRIPTOR)
        field(RESULTLIST_DESCRIPTOR)
        field(RUNTIMESTATUS_DESCRIPTOR)
        field(RUNTIMESTATUSMESSAGE_DESCRIPTOR)
        field(SOURCECODEREPOSITORIES_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }

    // The lambda runs with the struct's field iterator as receiver. That is why
    // findNextFieldIndex, deserializeString and skipValue are called unqualified.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Returns the index of the next recognised key, or null once the object is exhausted.
            // Keys with no descriptor reach the else branch.
            when (findNextFieldIndex()) {
                // A JSON null yields a null string, so the let is skipped and analysisStatus
                // becomes null. Any other string is converted through
                // SrcCodeOrDbAnalysisStatus.fromValue. The other enum-typed fields follow the same
                // pattern.
                ANALYSISSTATUS_DESCRIPTOR.index -> builder.analysisStatus = deserializeString()?.let { SrcCodeOrDbAnalysisStatus.fromValue(it) }
                // The nested object is read by passing the outer deserializer. The nested reader
                // consumes exactly that object's tokens, so the loop resumes at the next key.
                ANTIPATTERNREPORTS3OBJECT_DESCRIPTOR.index -> builder.antipatternReportS3Object = deserializeS3ObjectDocument(deserializer)
                ANTIPATTERNREPORTSTATUS_DESCRIPTOR.index -> builder.antipatternReportStatus = deserializeString()?.let { AntipatternReportStatus.fromValue(it) }
                ANTIPATTERNREPORTSTATUSMESSAGE_DESCRIPTOR.index -> builder.antipatternReportStatusMessage = deserializeString()
                APPTYPE_DESCRIPTOR.index -> builder.appType = deserializeString()?.let { AppType.fromValue(it) }
                APPUNITERROR_DESCRIPTOR.index -> builder.appUnitError = deserializeAppUnitErrorDocument(deserializer)
                ASSOCIATEDSERVERID_DESCRIPTOR.index -> builder.associatedServerId = deserializeString()
                DATABASECONFIGDETAIL_DESCRIPTOR.index -> builder.databaseConfigDetail = deserializeDatabaseConfigDetailDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INCLUSIONSTATUS_DESCRIPTOR.index -> builder.inclusionStatus = deserializeString()?.let { InclusionStatus.fromValue(it) }
                // Reads a numeric epoch-seconds value. For example, 90 becomes an instant 90
                // seconds after the Unix epoch.
                LASTANALYZEDTIMESTAMP_DESCRIPTOR.index -> builder.lastAnalyzedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A new list is built each time this key is seen. An empty JSON array therefore
                // still sets an empty, non-null list on the builder.
                LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<AntipatternSeveritySummary>()
                    deserializer.deserializeList(LISTANTIPATTERNSEVERITYSUMMARY_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null array element is rejected. The exception aborts the whole
                            // deserialization instead of leaving a gap in the list.
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'listAntipatternSeveritySummary'.") }
                            // Each element is an object read by its own document deserializer from
                            // the shared stream.
                            val el0 = deserializeAntipatternSeveritySummaryDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // Assigned only after the array is fully consumed, so a failure partway
                    // through never leaves a partial list on the builder.
                    builder.listAntipatternSeveritySummary = col0
                }
                // Read as a JSON boolean. The field is a flag reported by the response and is not
                // derived from the other fields here.
                MORESERVERASSOCIATIONEXISTS_DESCRIPTOR.index -> builder.moreServerAssociationExists = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OSDRIVER_DESCRIPTOR.index -> builder.osDriver = deserializeString()
                OSVERSION_DESCRIPTOR.index -> builder.osVersion = deserializeString()
                // Another nested object, read the same way as the other struct fields through the
                // shared deserializer.
                RECOMMENDATIONSET_DESCRIPTOR.index -> builder.recommendationSet = deserializeRecommendationSetDocument(deserializer)
                RESOURCESUBTYPE_DESCRIPTOR.index -> builder.resourceSubType = deserializeString()?.let { ResourceSubType.fromValue(it) }
                // Same collection pattern as listAntipatternSeveritySummary: a fresh list, with a
                // null element causing an exception.
                RESULTLIST_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<Result>()
                    deserializer.deserializeList(RESULTLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'resultList'.") }
                            val el1 = deserializeResultDocument(deserializer)
                            col1.add(el1)
                        }
                    }
                    // Replaces any resultList set by an earlier occurrence of the same key.
                    builder.resultList = col1
                }
                RUNTIMESTATUS_DESCRIPTOR.index -> builder.runtimeStatus = deserializeString()?.let { RuntimeAnalysisStatus.fromValue(it) }
                RUNTIMESTATUSMESSAGE_DESCRIPTOR.index -> builder.runtimeStatusMessage = deserializeString()
                // Same collection pattern again, with elements read as SourceCodeRepository
                // objects.
                SOURCECODEREPOSITORIES_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<SourceCodeRepository>()
                    deserializer.deserializeList(SOURCECODEREPOSITORIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'sourceCodeRepositories'.") }
                            val el2 = deserializeSourceCodeRepositoryDocument(deserializer)
                            col2.add(el2)
                        }
                    }
                    // Assigned after the array closes, so the list holds every element in input
                    // order.
                    builder.sourceCodeRepositories = col2
                }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // The labelled break leaves the while loop itself, not just the when branch.
                // Without it the loop would never end after the object closes.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every field has been read, so it sees the final builder values, including
    // those set by duplicate keys.
    builder.correctErrors()
    // build is called once per invocation. Each call to this function returns a new object from
    // its own builder.
    return builder.build()
}
