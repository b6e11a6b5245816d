/*
 * Writes a DatabasePreferences value as a JSON object with two optional members. Each member is
 * written only when it is non-null, so an input with both unset yields an empty object.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.DatabasePreferences
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDatabasePreferencesDocument(serializer: Serializer, input: DatabasePreferences) {
    val DATABASEMANAGEMENTPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseManagementPreference"))
    val DATABASEMIGRATIONPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("databaseMigrationPreference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASEMANAGEMENTPREFERENCE_DESCRIPTOR)
        field(DATABASEMIGRATIONPREFERENCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written by its value string, which is the same form the deserializer passes
        // to fromValue.
        input.databaseManagementPreference?.let { field(DATABASEMANAGEMENTPREFERENCE_DESCRIPTOR, it.value) }

        // The union is delegated to serializeDatabaseMigrationPreferenceDocument, which throws for
        // SdkUnknown, so an unknown preference here fails the whole serialization.
        input.databaseMigrationPreference?.let { field(DATABASEMIGRATIONPREFERENCE_DESCRIPTOR, it, ::serializeDatabaseMigrationPreferenceDocument) }
    }
}
