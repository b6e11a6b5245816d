/*
 * Reads a JSON object with authType, ipAddressConfigurationTimeStamp and osType keys into an
 * IpAddressBasedRemoteInfo model. The two type fields are mapped through their fromValue lookups,
 * and the timestamp field is kept as text.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AuthType
import aws.sdk.kotlin.services.migrationhubstrategy.model.IpAddressBasedRemoteInfo
import aws.sdk.kotlin.services.migrationhubstrategy.model.OsType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIpAddressBasedRemoteInfoDocument(deserializer: Deserializer): IpAddressBasedRemoteInfo {
    val builder = IpAddressBasedRemoteInfo.Builder()
    val AUTHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authType"))
    val IPADDRESSCONFIGURATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddressConfigurationTimeStamp"))
    val OSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("osType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHTYPE_DESCRIPTOR)
        field(IPADDRESSCONFIGURATIONTIMESTAMP_DESCRIPTOR)
        field(OSTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTHTYPE_DESCRIPTOR.index -> builder.authType = AuthType.fromValue(deserializeString())
                // This value is declared with the String kind, so it is stored exactly as sent and
                // never parsed into a time value.
                IPADDRESSCONFIGURATIONTIMESTAMP_DESCRIPTOR.index -> builder.ipAddressConfigurationTimeStamp = deserializeString()
                OSTYPE_DESCRIPTOR.index -> builder.osType = OsType.fromValue(deserializeString())
                // Reading stops at a null index. Unrecognised keys are skipped, and missing ones
                // leave their builder property untouched before correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
