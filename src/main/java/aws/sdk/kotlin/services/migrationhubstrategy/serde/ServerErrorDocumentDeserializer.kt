/*
 * Reads a JSON object into a ServerError, keeping only its serverErrorCategory key and skipping
 * every other key in the object.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.ServerError
import aws.sdk.kotlin.services.migrationhubstrategy.model.ServerErrorCategory
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeServerErrorDocument(deserializer: Deserializer): ServerError {
    val builder = ServerError.Builder()
    val SERVERERRORCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverErrorCategory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERERRORCATEGORY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The category string is converted through fromValue; if the key is absent, the
                // builder's property stays unset.
                SERVERERRORCATEGORY_DESCRIPTOR.index -> builder.serverErrorCategory = ServerErrorCategory.fromValue(deserializeString())
                // The end of the object stops the loop; skipValue consumes unknown keys so the
                // reader stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees the builder with the category already applied when one was
    // present.
    builder.correctErrors()
    return builder.build()
}
