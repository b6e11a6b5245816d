/*
 * Reads a RemoteSourceCodeAnalysisServerInfo object from JSON, keeping only its configuration
 * timestamp field and skipping every other member.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.RemoteSourceCodeAnalysisServerInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRemoteSourceCodeAnalysisServerInfoDocument(deserializer: Deserializer): RemoteSourceCodeAnalysisServerInfo {
    val builder = RemoteSourceCodeAnalysisServerInfo.Builder()
    val REMOTESOURCECODEANALYSISSERVERCONFIGURATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("remoteSourceCodeAnalysisServerConfigurationTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REMOTESOURCECODEANALYSISSERVERCONFIGURATIONTIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is kept as the raw string from the wire, with no conversion to a
                // time type.
                REMOTESOURCECODEANALYSISSERVERCONFIGURATIONTIMESTAMP_DESCRIPTOR.index -> builder.remoteSourceCodeAnalysisServerConfigurationTimestamp = deserializeString()
                // findNextFieldIndex yields null once the object has no more fields, which is the
                // only way out of the loop; an object with no fields leaves the builder untouched
                // before correctErrors and build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
