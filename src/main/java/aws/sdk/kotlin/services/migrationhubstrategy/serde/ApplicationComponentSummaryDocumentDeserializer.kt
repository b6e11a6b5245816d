/*
 * Reads one ApplicationComponentSummary object from a shared Deserializer. It registers two field
 * descriptors, walks the object's keys in whatever order they arrive, and stores each matched
 * value on a builder before building the result.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.AppType
import aws.sdk.kotlin.services.migrationhubstrategy.model.ApplicationComponentSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApplicationComponentSummaryDocument(deserializer: Deserializer): ApplicationComponentSummary {
    val builder = ApplicationComponentSummary.Builder()
    val APPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appType"))
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPTYPE_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
    }
    // findNextFieldIndex yields null once the object ends, which exits the labelled loop. Keys
    // that match neither descriptor have their values skipped, so extra keys in a response do not
    // stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // appType arrives as a string and is turned into the AppType model type through
                // fromValue. count is read as an integer.
                APPTYPE_DESCRIPTOR.index -> builder.appType = AppType.fromValue(deserializeString())
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
