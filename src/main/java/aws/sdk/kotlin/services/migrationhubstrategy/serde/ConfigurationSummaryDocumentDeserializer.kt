/*
 * Reads a ConfigurationSummary object, which has four array keys and one nested object key. Each
 * array holds objects, and each element is read by its own document reader using the same
 * deserializer, so parsing descends one level per element and then returns to this loop.
 * remoteSourceCodeAnalysisServerInfo is read directly as a single nested object. Keys can appear
 * in any order, unknown keys are skipped, and an absent key leaves its builder property unset.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ConfigurationSummary
import aws.sdk.kotlin.services.migrationhubstrategy.model.IpAddressBasedRemoteInfo
import aws.sdk.kotlin.services.migrationhubstrategy.model.PipelineInfo
import aws.sdk.kotlin.services.migrationhubstrategy.model.VcenterBasedRemoteInfo
import aws.sdk.kotlin.services.migrationhubstrategy.model.VersionControlInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConfigurationSummaryDocument(deserializer: Deserializer): ConfigurationSummary {
    val builder = ConfigurationSummary.Builder()
    val IPADDRESSBASEDREMOTEINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipAddressBasedRemoteInfoList"))
    val PIPELINEINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pipelineInfoList"))
    val REMOTESOURCECODEANALYSISSERVERINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("remoteSourceCodeAnalysisServerInfo"))
    val VCENTERBASEDREMOTEINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vcenterBasedRemoteInfoList"))
    val VERSIONCONTROLINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("versionControlInfoList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPADDRESSBASEDREMOTEINFOLIST_DESCRIPTOR)
        field(PIPELINEINFOLIST_DESCRIPTOR)
        field(REMOTESOURCECODEANALYSISSERVERINFO_DESCRIPTOR)
        field(VCENTERBASEDREMOTEINFOLIST_DESCRIPTOR)
        field(VERSIONCONTROLINFOLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every list follows the same pattern. A fresh col0 is filled while hasNextElement
                // reports more elements and is then assigned as a whole. An empty array therefore
                // sets an empty list, and a repeated key replaces the earlier list rather than
                // appending to it.
                IPADDRESSBASEDREMOTEINFOLIST_DESCRIPTOR.index -> builder.ipAddressBasedRemoteInfoList = deserializer.deserializeList(IPADDRESSBASEDREMOTEINFOLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<IpAddressBasedRemoteInfo>()
                    while (hasNextElement()) {
                        // A null entry is rejected. For [{...}, null], the first element is read
                        // by deserializeIpAddressBasedRemoteInfoDocument and added. nextHasValue
                        // is then false for the second, and a DeserializationException naming
                        // ipAddressBasedRemoteInfoList ends the whole parse.
                        val el0 = if (nextHasValue()) deserializeIpAddressBasedRemoteInfoDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ipAddressBasedRemoteInfoList'.")
                        col0.add(el0)
                    }
                    col0
                }
                // pipelineInfoList elements go through deserializePipelineInfoDocument, and a null
                // element throws with this list's name in the message.
                PIPELINEINFOLIST_DESCRIPTOR.index -> builder.pipelineInfoList = deserializer.deserializeList(PIPELINEINFOLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PipelineInfo>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializePipelineInfoDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'pipelineInfoList'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Unlike the four list keys, this key holds one object, which is read in place
                // with no null check here.
                REMOTESOURCECODEANALYSISSERVERINFO_DESCRIPTOR.index -> builder.remoteSourceCodeAnalysisServerInfo = deserializeRemoteSourceCodeAnalysisServerInfoDocument(deserializer)
                VCENTERBASEDREMOTEINFOLIST_DESCRIPTOR.index -> builder.vcenterBasedRemoteInfoList = deserializer.deserializeList(VCENTERBASEDREMOTEINFOLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<VcenterBasedRemoteInfo>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeVcenterBasedRemoteInfoDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'vcenterBasedRemoteInfoList'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The list readers rely on each element reader consuming exactly one object.
                // hasNextElement then moves to the next element or to the array's end.
                VERSIONCONTROLINFOLIST_DESCRIPTOR.index -> builder.versionControlInfoList = deserializer.deserializeList(VERSIONCONTROLINFOLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<VersionControlInfo>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeVersionControlInfoDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'versionControlInfoList'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
