/*
 * Writes a BusinessGoals value as a JSON object with up to four integer fields, using the same
 * descriptors and key names the reader expects.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.BusinessGoals
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBusinessGoalsDocument(serializer: Serializer, input: BusinessGoals) {
    val LICENSECOSTREDUCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("licenseCostReduction"))
    val MODERNIZEINFRASTRUCTUREWITHCLOUDNATIVETECHNOLOGIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("modernizeInfrastructureWithCloudNativeTechnologies"))
    val REDUCEOPERATIONALOVERHEADWITHMANAGEDSERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("reduceOperationalOverheadWithManagedServices"))
    val SPEEDOFMIGRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("speedOfMigration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECOSTREDUCTION_DESCRIPTOR)
        field(MODERNIZEINFRASTRUCTUREWITHCLOUDNATIVETECHNOLOGIES_DESCRIPTOR)
        field(REDUCEOPERATIONALOVERHEADWITHMANAGEDSERVICES_DESCRIPTOR)
        field(SPEEDOFMIGRATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so a null goal is left out of the
        // object instead of being sent as null. With only speedOfMigration = 2 set, the output is
        // {"speedOfMigration":2}. Fields that are present are written in the order of these lines.
        input.licenseCostReduction?.let { field(LICENSECOSTREDUCTION_DESCRIPTOR, it) }
        input.modernizeInfrastructureWithCloudNativeTechnologies?.let { field(MODERNIZEINFRASTRUCTUREWITHCLOUDNATIVETECHNOLOGIES_DESCRIPTOR, it) }
        input.reduceOperationalOverheadWithManagedServices?.let { field(REDUCEOPERATIONALOVERHEADWITHMANAGEDSERVICES_DESCRIPTOR, it) }
        input.speedOfMigration?.let { field(SPEEDOFMIGRATION_DESCRIPTOR, it) }
    }
}
