/*
 * Reads one JSON object into an AnalyzableServerSummary. Each of the four string keys is copied to
 * the builder property of the same name, and any other key is skipped. Once every key present has
 * been applied, the builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AnalyzableServerSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnalyzableServerSummaryDocument(deserializer: Deserializer): AnalyzableServerSummary {
    val builder = AnalyzableServerSummary.Builder()
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostname"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddress"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val VMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmId"))
    // Each field descriptor gets its index from the order it is registered here. The when-branches
    // below compare against those indices, so a descriptor left out of this block can never be
    // matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(VMID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null when the object has no more keys, and that ends the
        // loop. A key with no descriptor gives an index that no branch matches, so its value is
        // skipped and the reader moves on to the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                HOSTNAME_DESCRIPTOR.index -> builder.hostname = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                VMID_DESCRIPTOR.index -> builder.vmId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees the builder with every key the input
    // supplied.
    builder.correctErrors()
    return builder.build()
}
