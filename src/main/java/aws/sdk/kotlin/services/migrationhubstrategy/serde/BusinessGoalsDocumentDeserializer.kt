/*
 * Reads a BusinessGoals object holding four integer keys into a builder. Each key is matched by
 * its descriptor index and read with deserializeInt. Keys may arrive in any order, unknown keys
 * are skipped, and a missing key leaves its builder property unset, which is what the serializer
 * for this type produces when a value is null.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.BusinessGoals
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBusinessGoalsDocument(deserializer: Deserializer): BusinessGoals {
    val builder = BusinessGoals.Builder()
    val LICENSECOSTREDUCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("licenseCostReduction"))
    val MODERNIZEINFRASTRUCTUREWITHCLOUDNATIVETECHNOLOGIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("modernizeInfrastructureWithCloudNativeTechnologies"))
    val REDUCEOPERATIONALOVERHEADWITHMANAGEDSERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("reduceOperationalOverheadWithManagedServices"))
    val SPEEDOFMIGRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("speedOfMigration"))
    // The four fields are registered in the same order as in serializeBusinessGoalsDocument. The
    // when branches below compare indices of these same descriptor instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECOSTREDUCTION_DESCRIPTOR)
        field(MODERNIZEINFRASTRUCTUREWITHCLOUDNATIVETECHNOLOGIES_DESCRIPTOR)
        field(REDUCEOPERATIONALOVERHEADWITHMANAGEDSERVICES_DESCRIPTOR)
        field(SPEEDOFMIGRATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"speedOfMigration": 3, "licenseCostReduction": 1}, the loop first sets
                // speedOfMigration to 3, then licenseCostReduction to 1, then sees null and stops.
                // The other two properties stay unset.
                LICENSECOSTREDUCTION_DESCRIPTOR.index -> builder.licenseCostReduction = deserializeInt()
                MODERNIZEINFRASTRUCTUREWITHCLOUDNATIVETECHNOLOGIES_DESCRIPTOR.index -> builder.modernizeInfrastructureWithCloudNativeTechnologies = deserializeInt()
                REDUCEOPERATIONALOVERHEADWITHMANAGEDSERVICES_DESCRIPTOR.index -> builder.reduceOperationalOverheadWithManagedServices = deserializeInt()
                SPEEDOFMIGRATION_DESCRIPTOR.index -> builder.speedOfMigration = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
