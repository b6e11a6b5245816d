/*
 * Reads a NetworkInfo from a JSON object of four string fields. It fills a builder while walking
 * the keys in whatever order they come, then runs correctErrors and builds.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.NetworkInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkInfoDocument(deserializer: Deserializer): NetworkInfo {
    val builder = NetworkInfo.Builder()
    val INTERFACENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interfaceName"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddress"))
    val MACADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("macAddress"))
    val NETMASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("netMask"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERFACENAME_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(MACADDRESS_DESCRIPTOR)
        field(NETMASK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys that are not listed are skipped with skipValue. A field whose key is absent
            // stays unset on the builder.
            when (findNextFieldIndex()) {
                INTERFACENAME_DESCRIPTOR.index -> builder.interfaceName = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                MACADDRESS_DESCRIPTOR.index -> builder.macAddress = deserializeString()
                NETMASK_DESCRIPTOR.index -> builder.netMask = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key is read and before build, the same order the other
    // deserializers here keep.
    builder.correctErrors()
    return builder.build()
}
