/*
 * Reads a JSON object holding one of two analysis-status members into the matching
 * AnalysisStatusUnion case. Unlisted members become SdkUnknown, and the read fails if no member
 * was present.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AnalysisStatusUnion
import aws.sdk.kotlin.services.migrationhubstrategy.model.RuntimeAnalysisStatus
import aws.sdk.kotlin.services.migrationhubstrategy.model.SrcCodeOrDbAnalysisStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnalysisStatusUnionDocument(deserializer: Deserializer): AnalysisStatusUnion {
    var value: AnalysisStatusUnion? = null
    val RUNTIMEANALYSISSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeAnalysisStatus"))
    val SRCCODEORDBANALYSISSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("srcCodeOrDbAnalysisStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is ignored, so a type tag in the object never counts as an unknown
        // member.
        trait(IgnoreKey("__type"))
        field(RUNTIMEANALYSISSTATUS_DESCRIPTOR)
        field(SRCCODEORDBANALYSISSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each member overwrites value, so if several appear the last one read wins. For
            // example, {"runtimeAnalysisStatus":"A","srcCodeOrDbAnalysisStatus":"B"} yields the
            // SrcCodeOrDbAnalysisStatus case built from "B". An unknown key sets SdkUnknown after
            // its value is skipped.
            when (findNextFieldIndex()) {
                RUNTIMEANALYSISSTATUS_DESCRIPTOR.index -> value = AnalysisStatusUnion.RuntimeAnalysisStatus(RuntimeAnalysisStatus.fromValue(deserializeString()))
                SRCCODEORDBANALYSISSTATUS_DESCRIPTOR.index -> value = AnalysisStatusUnion.SrcCodeOrDbAnalysisStatus(SrcCodeOrDbAnalysisStatus.fromValue(deserializeString()))
                null -> break@loop
                else -> value = AnalysisStatusUnion.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object leaves value null and throws DeserializationException, whereas an object
    // with only an unknown key returns SdkUnknown.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: AnalysisStatusUnion")
}
