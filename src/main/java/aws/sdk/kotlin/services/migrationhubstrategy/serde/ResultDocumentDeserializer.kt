/*
 * Reads one Result object from a deserializer that is already positioned at it, so code reading a
 * larger document can pass a nested value here. Known keys fill a Result builder: analysisStatus
 * through the union deserializer, analysisType through AnalysisType.fromValue, the antipattern
 * report list element by element, and statusMessage as a string. Unknown keys are skipped. The
 * builder's correctErrors runs before build, as in the operation deserializers.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AnalysisType
import aws.sdk.kotlin.services.migrationhubstrategy.model.AntipatternReportResult
import aws.sdk.kotlin.services.migrationhubstrategy.model.Result
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResultDocument(deserializer: Deserializer): Result {
    val builder = Result.Builder()
    val ANALYSISSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("analysisStatus"))
    val ANALYSISTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("analysisType"))
    val ANTIPATTERNREPORTRESULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("antipatternReportResultList"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISSTATUS_DESCRIPTOR)
        field(ANALYSISTYPE_DESCRIPTOR)
        field(ANTIPATTERNREPORTRESULTLIST_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // analysisStatus is a union and is handed to its own deserializer on the shared
                // reader.
                ANALYSISSTATUS_DESCRIPTOR.index -> builder.analysisStatus = deserializeAnalysisStatusUnionDocument(deserializer)
                // The wire string is converted through AnalysisType.fromValue, not stored as raw
                // text.
                ANALYSISTYPE_DESCRIPTOR.index -> builder.analysisType = AnalysisType.fromValue(deserializeString())
                ANTIPATTERNREPORTRESULTLIST_DESCRIPTOR.index -> builder.antipatternReportResultList = deserializer.deserializeList(ANTIPATTERNREPORTRESULTLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<AntipatternReportResult>()
                    while (hasNextElement()) {
                        // A null entry in the list stops parsing with DeserializationException. An
                        // empty array yields an empty list.
                        val el0 = if (nextHasValue()) deserializeAntipatternReportResultDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'antipatternReportResultList'.")
                        col0.add(el0)
                    }
                    col0
                }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
