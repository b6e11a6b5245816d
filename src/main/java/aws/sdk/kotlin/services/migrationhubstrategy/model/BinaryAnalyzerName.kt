/*
 * Defines two listed analyzer names plus SdkUnknown for any other string, converted in both
 * directions through value and fromValue.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class BinaryAnalyzerName {
    public abstract val value: kotlin.String

    public object DllAnalyzer : BinaryAnalyzerName() {
        override val value: kotlin.String = "DLL_ANALYZER"
    }

    public object BytecodeAnalyzer : BinaryAnalyzerName() {
        override val value: kotlin.String = "BYTECODE_ANALYZER"
    }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BinaryAnalyzerName()

    public companion object {
        public fun fromValue(value: kotlin.String): BinaryAnalyzerName = when (value) {
            "DLL_ANALYZER" -> DllAnalyzer
            "BYTECODE_ANALYZER" -> BytecodeAnalyzer
            else -> SdkUnknown(value)
        }
    }
}
