/*
 * Reads a VcenterBasedRemoteInfo from a JSON object nested in a larger document. It walks the
 * fields with the same find-index loop as the error deserializer, then returns the built value
 * after correctErrors.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.OsType
import aws.sdk.kotlin.services.migrationhubstrategy.model.VcenterBasedRemoteInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeVcenterBasedRemoteInfoDocument(deserializer: Deserializer): VcenterBasedRemoteInfo {
    val builder = VcenterBasedRemoteInfo.Builder()
    val OSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("osType"))
    val VCENTERCONFIGURATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vcenterConfigurationTimeStamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(OSTYPE_DESCRIPTOR)
        field(VCENTERCONFIGURATIONTIMESTAMP_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                // osType arrives as a string and is mapped through OsType.fromValue rather than
                // stored raw.
                OSTYPE_DESCRIPTOR.index -> builder.osType = OsType.fromValue(deserializeString())
                // The timestamp stays an unparsed string, exactly as received.
                VCENTERCONFIGURATIONTIMESTAMP_DESCRIPTOR.index -> builder.vcenterConfigurationTimeStamp = deserializeString()                
                // Keys other than these two are skipped, and a repeated key overwrites the earlier
                // value in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()

    return builder.build()
}
