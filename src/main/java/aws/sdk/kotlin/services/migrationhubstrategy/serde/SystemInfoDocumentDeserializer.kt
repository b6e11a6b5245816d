/*
 * Reads one system info object and returns a SystemInfo, handing nested values to other document
 * readers that share the same deserializer. The two string fields are read directly.
 * networkInfoList is built one element at a time with deserializeNetworkInfoDocument, and osInfo
 * is handed to deserializeOsInfoDocument. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.NetworkInfo
import aws.sdk.kotlin.services.migrationhubstrategy.model.SystemInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSystemInfoDocument(deserializer: Deserializer): SystemInfo {
    val builder = SystemInfo.Builder()
    val CPUARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpuArchitecture"))
    val FILESYSTEMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemType"))
    val NETWORKINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInfoList"))
    val OSINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("osInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CPUARCHITECTURE_DESCRIPTOR)
        field(FILESYSTEMTYPE_DESCRIPTOR)
        field(NETWORKINFOLIST_DESCRIPTOR)
        field(OSINFO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CPUARCHITECTURE_DESCRIPTOR.index -> builder.cpuArchitecture = deserializeString()
                FILESYSTEMTYPE_DESCRIPTOR.index -> builder.fileSystemType = deserializeString()
                // The list is read through the outer deserializer, so the nested element readers
                // keep consuming from the same stream position.
                NETWORKINFOLIST_DESCRIPTOR.index -> builder.networkInfoList = deserializer.deserializeList(NETWORKINFOLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<NetworkInfo>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than stored. For [{...}, null], the
                        // first element is read, then the second raises a DeserializationException
                        // and no SystemInfo is returned.
                        val el0 = if (nextHasValue()) deserializeNetworkInfoDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'networkInfoList'.")
                        col0.add(el0)
                    }
                    col0
                }
                // osInfo is parsed as a nested object by deserializeOsInfoDocument, reading from
                // the same deserializer.
                OSINFO_DESCRIPTOR.index -> builder.osInfo = deserializeOsInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
