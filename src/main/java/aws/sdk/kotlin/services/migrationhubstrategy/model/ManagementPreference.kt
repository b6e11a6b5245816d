/*
 * Union of three management-preference shapes, each wrapping its model in value, plus SdkUnknown,
 * which carries no data. An exhaustive when must cover all four.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class ManagementPreference {
    /**
     * The model type is fully qualified because, inside this sealed class, the bare name
     * AwsManagedResources would resolve to this nested class.
     */
    public class AwsManagedResources(public val value: aws.sdk.kotlin.services.migrationhubstrategy.model.AwsManagedResources) : ManagementPreference()

    public class NoPreference(public val value: aws.sdk.kotlin.services.migrationhubstrategy.model.NoManagementPreference) : ManagementPreference()

    public class SelfManageResources(public val value: aws.sdk.kotlin.services.migrationhubstrategy.model.SelfManageResources) : ManagementPreference()

    public object SdkUnknown : ManagementPreference()
}
