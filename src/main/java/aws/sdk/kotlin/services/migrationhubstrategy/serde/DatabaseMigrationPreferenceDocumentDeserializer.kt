/*
 * Reads the DatabaseMigrationPreference union, an object expected to hold one of heterogeneous,
 * homogeneous or noPreference. Unlike the struct readers it uses no builder. Each matched key
 * wraps its nested object in the matching subclass and stores it in value, which is returned at
 * the end.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.DatabaseMigrationPreference
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatabaseMigrationPreferenceDocument(deserializer: Deserializer): DatabaseMigrationPreference {
    var value: DatabaseMigrationPreference? = null
    val HETEROGENEOUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("heterogeneous"))
    val HOMOGENEOUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("homogeneous"))
    val NOPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("noPreference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // IgnoreKey names "__type" as a key for the reader to pass over, so that key is not
        // treated as an unknown member.
        trait(IgnoreKey("__type"))
        field(HETEROGENEOUS_DESCRIPTOR)
        field(HOMOGENEOUS_DESCRIPTOR)
        field(NOPREFERENCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key overwrites value, so when several members are present the last one read
            // wins. For example, {"homogeneous":{...},"noPreference":{...}} yields NoPreference.
            when (findNextFieldIndex()) {
                HETEROGENEOUS_DESCRIPTOR.index -> value = DatabaseMigrationPreference.Heterogeneous(deserializeHeterogeneousDocument(deserializer))
                HOMOGENEOUS_DESCRIPTOR.index -> value = DatabaseMigrationPreference.Homogeneous(deserializeHomogeneousDocument(deserializer))
                NOPREFERENCE_DESCRIPTOR.index -> value = DatabaseMigrationPreference.NoPreference(deserializeNoDatabaseMigrationPreferenceDocument(deserializer))
                null -> break@loop
                else -> value = DatabaseMigrationPreference.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An unknown key sets SdkUnknown after its value is skipped. An empty object leaves value
    // null, which throws here instead of returning.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: DatabaseMigrationPreference")
}
