/*
 * Parses a JSON object with a count and a source-code-or-database analysis status into an
 * ApplicationComponentStatusSummary through its Builder, ignoring keys it doesn't list.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentStatusSummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.SrcCodeOrDbAnalysisStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApplicationComponentStatusSummaryDocument(deserializer: Deserializer): ApplicationComponentStatusSummary {
    val builder = ApplicationComponentStatusSummary.Builder()
    // Declared with the Integer kind and read with deserializeInt; for example, {"count":3} sets
    // builder.count to 3.
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val SRCCODEORDBANALYSISSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("srcCodeOrDbAnalysisStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(SRCCODEORDBANALYSISSTATUS_DESCRIPTOR)
    }
    // Keys may arrive in any order, since each one is dispatched by the index that
    // findNextFieldIndex returns.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                // The status string is mapped by SrcCodeOrDbAnalysisStatus.fromValue.
                SRCCODEORDBANALYSISSTATUS_DESCRIPTOR.index -> builder.srcCodeOrDbAnalysisStatus = SrcCodeOrDbAnalysisStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared stay null on the builder. correctErrors runs only after all keys
    // have been read, and before build.
    builder.correctErrors()
    return builder.build()
}
