/*
 * Reads a PipelineInfo object from JSON into its builder, matching
 * "pipelineConfigurationTimeStamp" and "pipelineType" by descriptor index and skipping any other
 * field. The loop ends when findNextFieldIndex returns null, then correctErrors runs on the
 * builder before build.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.PipelineInfo
import aws.sdk.kotlin.services.migrationhubstrategy.model.PipelineType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePipelineInfoDocument(deserializer: Deserializer): PipelineInfo {
    val builder = PipelineInfo.Builder()
    val PIPELINECONFIGURATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineConfigurationTimeStamp"))
    val PIPELINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINECONFIGURATIONTIMESTAMP_DESCRIPTOR)
        field(PIPELINETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is stored as the raw string read from the wire; no date parsing
                // happens here.
                PIPELINECONFIGURATIONTIMESTAMP_DESCRIPTOR.index -> builder.pipelineConfigurationTimeStamp = deserializeString()
                // Only pipelineType is converted, through PipelineType.fromValue, to the model's
                // enum type.
                PIPELINETYPE_DESCRIPTOR.index -> builder.pipelineType = PipelineType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
