/*
 * Writes an ApplicationPreferences value as a JSON object through the given Serializer, passing
 * its one nested member to serializeManagementPreferenceDocument.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationPreferences
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeApplicationPreferencesDocument(
    serializer: Serializer,
    input: ApplicationPreferences
) {
    // The same descriptor instance is registered in OBJ_DESCRIPTOR and passed to field below,
    // which binds the value to the "managementPreference" key.
    val MANAGEMENTPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managementPreference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANAGEMENTPREFERENCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null managementPreference is skipped, so no key is written for it.
        input.managementPreference?.let { field(MANAGEMENTPREFERENCE_DESCRIPTOR, it, ::serializeManagementPreferenceDocument) }
    }
}
