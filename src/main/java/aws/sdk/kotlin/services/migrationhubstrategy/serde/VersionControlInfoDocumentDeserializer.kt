/*
 * Reads one VersionControlInfo from a JSON object. Two string members are matched to builder
 * properties by their JSON names through field descriptors, and any other key is skipped. Once the
 * object ends, the builder has correctErrors applied and is built.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.VersionControlInfo
import aws.sdk.kotlin.services.migrationhubstrategy.model.VersionControlType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVersionControlInfoDocument(deserializer: Deserializer): VersionControlInfo {
    val builder = VersionControlInfo.Builder()
    // Both descriptors must also be registered in OBJ_DESCRIPTOR below, because the indexes that
    // findNextFieldIndex returns are the ones that descriptor assigns. A descriptor left out there
    // would never be matched, and its key would fall through to skipValue.
    val VERSIONCONTROLCONFIGURATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionControlConfigurationTimeStamp"))
    val VERSIONCONTROLTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionControlType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VERSIONCONTROLCONFIGURATIONTIMESTAMP_DESCRIPTOR)
        field(VERSIONCONTROLTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null only when the object ends, which is what exits the loop.
        // Unknown keys reach skipValue, which consumes their whole value, however deeply nested,
        // so the next lookup starts at a key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                VERSIONCONTROLCONFIGURATIONTIMESTAMP_DESCRIPTOR.index -> builder.versionControlConfigurationTimeStamp = deserializeString()
                // The raw string goes through VersionControlType.fromValue, so the builder holds
                // the enum type rather than the text.
                VERSIONCONTROLTYPE_DESCRIPTOR.index -> builder.versionControlType = VersionControlType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so whatever it adjusts for members the JSON left out is in
    // place before build runs. RulesTest.requiredMembers shows the effect on another type: a
    // missing required string reads back as an empty string.
    builder.correctErrors()
    return builder.build()
}
