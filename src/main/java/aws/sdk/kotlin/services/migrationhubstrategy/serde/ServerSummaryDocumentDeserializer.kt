/*
 * Reads one JSON object into a ServerSummary by matching an OS type string and a count. Any other
 * key is skipped, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ServerOsType
import aws.sdk.kotlin.services.migrationhubstrategy.model.ServerSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeServerSummaryDocument(deserializer: Deserializer): ServerSummary {
    val builder = ServerSummary.Builder()
    // Unlike count, this key is registered with a leading capital letter, and the descriptor's
    // serial name is what findNextFieldIndex matches against.
    val SERVEROSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("ServerOsType"))
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer,  JsonSerialName("count"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVEROSTYPE_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields may arrive in any order because each is matched by index, and a key that
            // appears twice overwrites the earlier value on the builder.
            when (findNextFieldIndex()) {
                SERVEROSTYPE_DESCRIPTOR.index -> builder.serverOsType = ServerOsType.fromValue(deserializeString())
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
