/*
 * Reads a JSON object into an AppUnitError, taking only the "appUnitErrorCategory" string and
 * skipping every other key.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AppUnitError
import aws.sdk.kotlin.services.migrationhubstrategy.model.AppUnitErrorCategory
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAppUnitErrorDocument(deserializer: Deserializer): AppUnitError {
    val builder = AppUnitError.Builder()
    val APPUNITERRORCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appUnitErrorCategory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPUNITERRORCATEGORY_DESCRIPTOR)
    }
    // Reading stops when findNextFieldIndex returns null at the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string goes through AppUnitErrorCategory.fromValue, so that type's own
                // mapping decides what an unlisted category becomes.
                APPUNITERRORCATEGORY_DESCRIPTOR.index -> builder.appUnitErrorCategory = AppUnitErrorCategory.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop and before build, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
