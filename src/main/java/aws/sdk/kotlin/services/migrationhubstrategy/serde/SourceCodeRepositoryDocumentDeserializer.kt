/*
 * Reads a SourceCodeRepository object from JSON, copying its branch, project name, repository and
 * version control type strings into the builder. Unknown members are skipped, the loop ends when
 * findNextFieldIndex returns null, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.serde

import aws.sdk.kotlin.services.migrationhubstrategy.model.SourceCodeRepository
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSourceCodeRepositoryDocument(deserializer: Deserializer): SourceCodeRepository {
    val builder = SourceCodeRepository.Builder()
    val BRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("branch"))
    val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectName"))
    val REPOSITORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("repository"))
    val VERSIONCONTROLTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionControlType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCH_DESCRIPTOR)
        field(PROJECTNAME_DESCRIPTOR)
        field(REPOSITORY_DESCRIPTOR)
        field(VERSIONCONTROLTYPE_DESCRIPTOR)
    }
    // Members may arrive in any order: each iteration dispatches on the index of whichever known
    // name comes next, and a repeated member overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BRANCH_DESCRIPTOR.index -> builder.branch = deserializeString()
                PROJECTNAME_DESCRIPTOR.index -> builder.projectName = deserializeString()
                REPOSITORY_DESCRIPTOR.index -> builder.repository = deserializeString()
                // Unlike the enum-typed fields in other readers, versionControlType is stored as
                // the plain string, so any value the service sends is kept as is.
                VERSIONCONTROLTYPE_DESCRIPTOR.index -> builder.versionControlType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
