/*
 * Reads a NoDatabaseMigrationPreference whose one field is a list of TargetDatabaseEngine values.
 * Each JSON string becomes the enum through fromValue, then correctErrors runs and the object is
 * built.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.NoDatabaseMigrationPreference
import aws.sdk.kotlin.services.migrationhubstrategy.model.TargetDatabaseEngine
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNoDatabaseMigrationPreferenceDocument(deserializer: Deserializer): NoDatabaseMigrationPreference {
    val builder = NoDatabaseMigrationPreference.Builder()
    val TARGETDATABASEENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetDatabaseEngine"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETDATABASEENGINE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped, and if targetDatabaseEngine is absent the builder field is
            // left unset.
            when (findNextFieldIndex()) {
                // The list lambda returns col0, so [] gives an empty list rather than null.
                TARGETDATABASEENGINE_DESCRIPTOR.index -> builder.targetDatabaseEngine = deserializer.deserializeList(TARGETDATABASEENGINE_DESCRIPTOR) {
                    val col0 = mutableListOf<TargetDatabaseEngine>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException for the whole object
                        // instead of being left out of the list.
                        val el0 = if (nextHasValue()) TargetDatabaseEngine.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'targetDatabaseEngine'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
