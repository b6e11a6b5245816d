/*
 * Writes a ManagementPreference union as a JSON object with exactly one key, the one for the
 * variant held. The variant's own document serializer, passed as a function reference, writes that
 * key's nested value.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ManagementPreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManagementPreferenceDocument(serializer: Serializer, input: ManagementPreference) {
    // These key names match those in deserializeManagementPreferenceDocument, which a value needs
    // in order to read back as the same variant.
    val AWSMANAGEDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsManagedResources"))
    val NOPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("noPreference"))
    val SELFMANAGERESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("selfManageResources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSMANAGEDRESOURCES_DESCRIPTOR)
        field(NOPREFERENCE_DESCRIPTOR)
        field(SELFMANAGERESOURCES_DESCRIPTOR)
    }
    // SdkUnknown carries no data to write, so serializing it throws SerializationException. A
    // value read from an unrecognised key therefore cannot be sent back as is.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is ManagementPreference.AwsManagedResources -> field(AWSMANAGEDRESOURCES_DESCRIPTOR, input.value, ::serializeAwsManagedResourcesDocument)
            is ManagementPreference.NoPreference -> field(NOPREFERENCE_DESCRIPTOR, input.value, ::serializeNoManagementPreferenceDocument)
            is ManagementPreference.SelfManageResources -> field(SELFMANAGERESOURCES_DESCRIPTOR, input.value, ::serializeSelfManageResourcesDocument)
            is ManagementPreference.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
