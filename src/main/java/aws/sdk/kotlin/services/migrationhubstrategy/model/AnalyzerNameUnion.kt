/*
 * A union holding exactly one analyzer name, from the binary, runtime or source code analyzers.
 * SdkUnknown covers any other member, so a `when` over it needs all four branches.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class AnalyzerNameUnion {
    public class BinaryAnalyzerName(public val value: aws.sdk.kotlin.services.migrationhubstrategy.model.BinaryAnalyzerName) : AnalyzerNameUnion()

    public class RunTimeAnalyzerName(public val value: aws.sdk.kotlin.services.migrationhubstrategy.model.RunTimeAnalyzerName) : AnalyzerNameUnion()

    public class SourceCodeAnalyzerName(public val value: aws.sdk.kotlin.services.migrationhubstrategy.model.SourceCodeAnalyzerName) : AnalyzerNameUnion()

    public object SdkUnknown : AnalyzerNameUnion()
}
