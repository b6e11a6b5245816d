/*
 * Enumerates eight task states as singleton objects, four for import and four for delete, covering
 * in progress, failed, partial success and success, plus SdkUnknown for any other string.
 * fromValue picks the case by exact string match and value returns the same string, so an
 * unrecognised state is kept word for word instead of causing an error.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class ImportFileTaskStatus {
    public abstract val value: kotlin.String

    public object ImportInProgress : ImportFileTaskStatus() {
        override val value: kotlin.String = "ImportInProgress"
    }

    public object ImportFailed : ImportFileTaskStatus() {
        override val value: kotlin.String = "ImportFailed"
    }

    public object ImportPartialSuccess : ImportFileTaskStatus() {
        override val value: kotlin.String = "ImportPartialSuccess"
    }

    public object ImportSuccess : ImportFileTaskStatus() {
        override val value: kotlin.String = "ImportSuccess"
    }

    public object DeleteInProgress : ImportFileTaskStatus() {
        override val value: kotlin.String = "DeleteInProgress"
    }

    public object DeleteFailed : ImportFileTaskStatus() {
        override val value: kotlin.String = "DeleteFailed"
    }

    public object DeletePartialSuccess : ImportFileTaskStatus() {
        override val value: kotlin.String = "DeletePartialSuccess"
    }

    public object DeleteSuccess : ImportFileTaskStatus() {
        override val value: kotlin.String = "DeleteSuccess"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ImportFileTaskStatus()

    public companion object {
        /**
         * Example: "ImportSuccess" returns the ImportSuccess object, while "importSuccess" returns
         * SdkUnknown("importSuccess"). An exhaustive when over this sealed type needs an
         * SdkUnknown branch or an else branch.
         */
        public fun fromValue(value: kotlin.String): ImportFileTaskStatus = when (value) {
            "ImportInProgress" -> ImportInProgress
            "ImportFailed" -> ImportFailed
            "ImportPartialSuccess" -> ImportPartialSuccess
            "ImportSuccess" -> ImportSuccess
            "DeleteInProgress" -> DeleteInProgress
            "DeleteFailed" -> DeleteFailed
            "DeletePartialSuccess" -> DeletePartialSuccess
            "DeleteSuccess" -> DeleteSuccess
            else -> SdkUnknown(value)
        }
    }
}
