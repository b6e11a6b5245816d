/*
 * A union in which an instance is one of three preference variants, each wrapping a model object,
 * or the SdkUnknown singleton. Unlike the string enums, SdkUnknown here keeps no raw value.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class DatabaseMigrationPreference {
    public class Heterogeneous(public val value: aws.sdk.kotlin.services.migrationhubstrategy.model.Heterogeneous) : DatabaseMigrationPreference()

    public class Homogeneous(public val value: aws.sdk.kotlin.services.migrationhubstrategy.model.Homogeneous) : DatabaseMigrationPreference()

    public class NoPreference(public val value: aws.sdk.kotlin.services.migrationhubstrategy.model.NoDatabaseMigrationPreference) : DatabaseMigrationPreference()

    public object SdkUnknown : DatabaseMigrationPreference()
}
