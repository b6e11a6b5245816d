/*
 * Writes a SourceCode value as a JSON object with location, project name, source version and
 * version control members. Each member is written only when non-null; versionControl is an enum
 * sent as its string value.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.SourceCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSourceCodeDocument(serializer: Serializer, input: SourceCode) {
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectName"))
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))
    val VERSIONCONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionControl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATION_DESCRIPTOR)
        field(PROJECTNAME_DESCRIPTOR)
        field(SOURCEVERSION_DESCRIPTOR)
        field(VERSIONCONTROL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        input.projectName?.let { field(PROJECTNAME_DESCRIPTOR, it) }
        input.sourceVersion?.let { field(SOURCEVERSION_DESCRIPTOR, it) }
        // Only this member goes through .value, since it is the enum type; the other three are
        // written as the strings they already are.
        input.versionControl?.let { field(VERSIONCONTROL_DESCRIPTOR, it.value) }
    }
}
