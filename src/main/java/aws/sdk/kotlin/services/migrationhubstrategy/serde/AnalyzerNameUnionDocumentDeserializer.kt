/*
 * Turns a JSON object into a single AnalyzerNameUnion variant. The string under whichever
 * analyzer-name key appears is converted to the matching enum and then wrapped. The local value
 * starts as null and is replaced on every recognised or unknown key. If the object has several
 * keys, the last one read decides the result.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AnalyzerNameUnion
import aws.sdk.kotlin.services.migrationhubstrategy.model.BinaryAnalyzerName
import aws.sdk.kotlin.services.migrationhubstrategy.model.RunTimeAnalyzerName
import aws.sdk.kotlin.services.migrationhubstrategy.model.SourceCodeAnalyzerName
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// deserializer for AnalyzerNameUnion
internal fun deserializeAnalyzerNameUnionDocument(deserializer: Deserializer): AnalyzerNameUnion {
    // Stays null until some key is read, and the final check depends on that.
    var value: AnalyzerNameUnion? = null
    val BINARYANALYZERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("binaryAnalyzerName"))
    val RUNTIMEANALYZERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runTimeAnalyzerName"))
    val SOURCECODEANALYZERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceCodeAnalyzerName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Declares __type as a key to ignore, so it is not handled as a union member.
        trait(IgnoreKey("__type"))
        field(BINARYANALYZERNAME_DESCRIPTOR)
        field(RUNTIMEANALYZERNAME_DESCRIPTOR)
        field(SOURCECODEANALYZERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are handled in the order they appear in the input, and each branch overwrites
            // value. For example, {"binaryAnalyzerName":…, "other":1} ends as SdkUnknown because
            // the unknown key comes second, while the reverse order ends as BinaryAnalyzerName.
            when (findNextFieldIndex()) {
                BINARYANALYZERNAME_DESCRIPTOR.index -> value = AnalyzerNameUnion.BinaryAnalyzerName(BinaryAnalyzerName.fromValue(deserializeString()))
                RUNTIMEANALYZERNAME_DESCRIPTOR.index -> value = AnalyzerNameUnion.RunTimeAnalyzerName(RunTimeAnalyzerName.fromValue(deserializeString()))
                SOURCECODEANALYZERNAME_DESCRIPTOR.index -> value = AnalyzerNameUnion.SourceCodeAnalyzerName(SourceCodeAnalyzerName.fromValue(deserializeString()))
                null -> break@loop
                else -> value = AnalyzerNameUnion.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object leaves value null, and this throws a DeserializationException rather than
    // returning without a union member.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: AnalyzerNameUnion")
}
