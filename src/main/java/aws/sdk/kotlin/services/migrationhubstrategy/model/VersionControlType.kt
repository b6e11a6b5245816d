/*
 * Closed set of version control providers keyed by upper-case wire strings, with SdkUnknown
 * keeping any other string.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class VersionControlType {
    public abstract val value: kotlin.String

    public object Github : VersionControlType() {
        override val value: kotlin.String = "GITHUB"
    }

    public object GithubEnterprise : VersionControlType() {
        override val value: kotlin.String = "GITHUB_ENTERPRISE"
    }

    public object AzureDevopsGit : VersionControlType() {
        override val value: kotlin.String = "AZURE_DEVOPS_GIT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : VersionControlType()

    public companion object {
        /**
         * Case-sensitive: "GITHUB" gives Github, but "github" gives SdkUnknown("github").
         * "GITHUB_ENTERPRISE" is matched as a whole, so it never falls into the Github branch.
         */
        public fun fromValue(value: kotlin.String): VersionControlType = when (value) {
            "GITHUB" -> Github
            "GITHUB_ENTERPRISE" -> GithubEnterprise
            "AZURE_DEVOPS_GIT" -> AzureDevopsGit
            else -> SdkUnknown(value)
        }
    }
}
