/*
 * A union holding exactly one variant: a runtime analysis status or a source-code-or-database
 * analysis status. SdkUnknown stands for any variant this code does not model.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class AnalysisStatusUnion {
    public class RuntimeAnalysisStatus(public val value: aws.sdk.kotlin.services.migrationhubstrategy.model.RuntimeAnalysisStatus) : AnalysisStatusUnion()

    public class SrcCodeOrDbAnalysisStatus(public val value: aws.sdk.kotlin.services.migrationhubstrategy.model.SrcCodeOrDbAnalysisStatus) : AnalysisStatusUnion()

    public object SdkUnknown : AnalysisStatusUnion()
}
