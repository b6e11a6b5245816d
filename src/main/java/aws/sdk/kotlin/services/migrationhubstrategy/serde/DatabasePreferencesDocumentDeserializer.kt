/*
 * Reads a JSON object into a DatabasePreferences value. Inside deserializeStruct, a loop asks the
 * deserializer for the next known field index and fills a builder member by member until the
 * object ends. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.DatabaseManagementPreference
import aws.sdk.kotlin.services.migrationhubstrategy.model.DatabasePreferences
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDatabasePreferencesDocument(deserializer: Deserializer): DatabasePreferences {
    val DATABASEMANAGEMENTPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseManagementPreference"))
    val DATABASEMIGRATIONPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("databaseMigrationPreference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASEMANAGEMENTPREFERENCE_DESCRIPTOR)
        field(DATABASEMIGRATIONPREFERENCE_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = DatabasePreferences.Builder()
        // The loop is the only way out of the object: each pass consumes exactly one field, either
        // by reading it into the builder or by skipping it.
        loop@while (true) {
            // Fields not registered in OBJ_DESCRIPTOR come back as other indices and are skipped,
            // so extra keys in the response do not fail parsing.
            when (findNextFieldIndex()) {
                // The raw string is mapped through DatabaseManagementPreference.fromValue rather
                // than stored as text.
                DATABASEMANAGEMENTPREFERENCE_DESCRIPTOR.index -> builder.databaseManagementPreference = DatabaseManagementPreference.fromValue(deserializeString())
                // The nested union object is read from the same deserializer, continuing at its
                // current position.
                DATABASEMIGRATIONPREFERENCE_DESCRIPTOR.index -> builder.databaseMigrationPreference = deserializeDatabaseMigrationPreferenceDocument(deserializer)
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs after every field has been read, so it sees the final builder state
        // just before build.
        builder.correctErrors()
        builder.build()
    }
}
