/*
 * Writes a DatabaseMigrationPreference union value as a JSON object with exactly one member,
 * chosen by which variant the input is. The three field descriptors name the possible members and
 * the object descriptor groups them. serializeStruct then writes the object while the when picks
 * one member and passes that variant's payload to its nested document serializer.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.DatabaseMigrationPreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are rebuilt on every call, and the same names appear in the matching
 * DatabasePreferences code as the keys of this nested object.
 */
fun serializeDatabaseMigrationPreferenceDocument(serializer: Serializer, input: DatabaseMigrationPreference) {
    val HETEROGENEOUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("heterogeneous"))
    val HOMOGENEOUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("homogeneous"))
    val NOPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("noPreference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HETEROGENEOUS_DESCRIPTOR)
        field(HOMOGENEOUS_DESCRIPTOR)
        field(NOPREFERENCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers all four variants, so exactly one member is written; for example, a
        // Homogeneous input produces {"homogeneous": {...}}. SdkUnknown has no member name to
        // write, so it throws SerializationException and aborts the whole write.
        when (input) {
            is DatabaseMigrationPreference.Heterogeneous -> field(HETEROGENEOUS_DESCRIPTOR, input.value, ::serializeHeterogeneousDocument)
            is DatabaseMigrationPreference.Homogeneous -> field(HOMOGENEOUS_DESCRIPTOR, input.value, ::serializeHomogeneousDocument)
            is DatabaseMigrationPreference.NoPreference -> field(NOPREFERENCE_DESCRIPTOR, input.value, ::serializeNoDatabaseMigrationPreferenceDocument)
            is DatabaseMigrationPreference.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
