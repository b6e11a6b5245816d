/*
 * Four source code analyzer names as singletons with uppercase values; fromValue maps an exact
 * string to its object and falls back to SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class SourceCodeAnalyzerName {
    public abstract val value: kotlin.String

    public object CsharpAnalyzer : SourceCodeAnalyzerName() {
        override val value: kotlin.String = "CSHARP_ANALYZER"
    }

    public object JavaAnalyzer : SourceCodeAnalyzerName() {
        override val value: kotlin.String = "JAVA_ANALYZER"
    }

    public object BytecodeAnalyzer : SourceCodeAnalyzerName() {
        override val value: kotlin.String = "BYTECODE_ANALYZER"
    }

    /**
     * PORTING_ASSISTANT has no _ANALYZER suffix, so matching must use exactly this string.
     */
    public object PortingAssistant : SourceCodeAnalyzerName() {
        override val value: kotlin.String = "PORTING_ASSISTANT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SourceCodeAnalyzerName()

    public companion object {
        /**
         * A string such as "PORTING_ASSISTANT_ANALYZER" does not match any case and gives
         * SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): SourceCodeAnalyzerName = when (value) {
            "CSHARP_ANALYZER" -> CsharpAnalyzer
            "JAVA_ANALYZER" -> JavaAnalyzer
            "BYTECODE_ANALYZER" -> BytecodeAnalyzer
            "PORTING_ASSISTANT" -> PortingAssistant
            else -> SdkUnknown(value)
        }
    }
}
