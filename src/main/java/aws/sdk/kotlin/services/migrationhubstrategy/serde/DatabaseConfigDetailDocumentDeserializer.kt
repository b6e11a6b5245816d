/*
 * Reads a DatabaseConfigDetail object whose only known key is secretName, stored as a plain string
 * on the builder. Every other key is skipped, and the loop ends with the object.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.DatabaseConfigDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatabaseConfigDetailDocument(deserializer: Deserializer): DatabaseConfigDetail {
    val builder = DatabaseConfigDetail.Builder()
    val SECRETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECRETNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only the secret's name string is read here. If the key is absent, secretName
                // stays unset when the builder is built.
                SECRETNAME_DESCRIPTOR.index -> builder.secretName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
