/*
 * Reads a ManagementPreference union from a JSON object whose key names the chosen variant. Each
 * known key hands its nested object to that variant's document deserializer and wraps the result.
 * The loop reads until the object ends, so the last key read decides the value returned.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ManagementPreference
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeManagementPreferenceDocument(deserializer: Deserializer): ManagementPreference {
    var value: ManagementPreference? = null
    val AWSMANAGEDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsManagedResources"))
    val NOPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("noPreference"))
    val SELFMANAGERESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("selfManageResources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key is marked to be ignored, so it does not reach the else branch and turn
        // the value into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(AWSMANAGEDRESOURCES_DESCRIPTOR)
        field(NOPREFERENCE_DESCRIPTOR)
        field(SELFMANAGERESOURCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key overwrites value. For {"noPreference":{…},"other":1} the result is
            // therefore SdkUnknown, and the unknown key's value is skipped.
            when (findNextFieldIndex()) {
                AWSMANAGEDRESOURCES_DESCRIPTOR.index -> value = ManagementPreference.AwsManagedResources(deserializeAwsManagedResourcesDocument(deserializer))
                NOPREFERENCE_DESCRIPTOR.index -> value = ManagementPreference.NoPreference(deserializeNoManagementPreferenceDocument(deserializer))
                SELFMANAGERESOURCES_DESCRIPTOR.index -> value = ManagementPreference.SelfManageResources(deserializeSelfManageResourcesDocument(deserializer))
                null -> break@loop
                else -> value = ManagementPreference.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object leaves value null, which throws here instead of returning a default.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ManagementPreference")
}
