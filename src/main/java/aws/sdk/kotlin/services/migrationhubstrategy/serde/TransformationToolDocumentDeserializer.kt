/*
 * Reads one transformation tool object and returns a TransformationTool. description and the
 * installation link are stored as strings, and name is converted through
 * TransformationToolName.fromValue. Any other key is skipped before the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.TransformationTool
import aws.sdk.kotlin.services.migrationhubstrategy.model.TransformationToolName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTransformationToolDocument(deserializer: Deserializer): TransformationTool {
    val builder = TransformationTool.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // Keys are matched by exact name, so a key that differs from tranformationToolInstallationLink
    // by even one letter is skipped and this field stays unset.
    val TRANFORMATIONTOOLINSTALLATIONLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tranformationToolInstallationLink"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TRANFORMATIONTOOLINSTALLATIONLINK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // name is converted through TransformationToolName.fromValue rather than stored as
                // the raw string.
                NAME_DESCRIPTOR.index -> builder.name = TransformationToolName.fromValue(deserializeString())
                TRANFORMATIONTOOLINSTALLATIONLINK_DESCRIPTOR.index -> builder.tranformationToolInstallationLink = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
