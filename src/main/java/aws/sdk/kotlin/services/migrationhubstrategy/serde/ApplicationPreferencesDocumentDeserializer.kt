/*
 * Reads an ApplicationPreferences object whose one known key, managementPreference, holds a nested
 * object. Any other key is skipped, and the loop stops when the object ends.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationPreferences
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApplicationPreferencesDocument(deserializer: Deserializer): ApplicationPreferences {
    val builder = ApplicationPreferences.Builder()
    val MANAGEMENTPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managementPreference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANAGEMENTPREFERENCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is handed to the nested reader, so it consumes the inner
                // object from the current stream position. Control comes back here before the next
                // key is looked up.
                MANAGEMENTPREFERENCE_DESCRIPTOR.index -> builder.managementPreference = deserializeManagementPreferenceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
