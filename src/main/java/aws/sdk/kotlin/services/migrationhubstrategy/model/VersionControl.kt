package aws.sdk.kotlin.services.migrationhubstrategy.model

/**
 * The available version control systems.
 */
sealed class VersionControl {

    object Github : VersionControl() {
        override val value: String = "GITHUB"

        override fun toString(): String = "Github"
    }

    object GithubEnterprise : VersionControl() {
        override val value: String = "GITHUB_ENTERPRISE"

        override fun toString(): String = "GithubEnterprise"
    }

    object AzureDevopsGit : VersionControl() {
        override val value: String = "AZURE_DEVOPS_GIT"

        override fun toString(): String = "AzureDevopsGit"
    }

    /**
     * Represents an enum value that was unknown when this SDK was compiled (i.e., someone added a new value in the service that is unknown to this SDK)
     */
    data class SdkUnknown(override val value: String) : VersionControl(){
        /**
         * An unrecognized raw value is kept verbatim. Being a data class, two SdkUnknown values
         * with the same string are equal.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }
    /**
     * Returns the raw string representation of this enum entry
     */
    abstract val value: String

    companion object {
        /**
         * values() lists only the known variants in alphabetical order and never includes
         * SdkUnknown.
         */
        private val values: List<VersionControl> by lazy {
            listOf(
                AzureDevopsGit,
                Github,
                GithubEnterprise,
            )
        }

        /**
         * Returns all known variants of [VersionControl].
         */
        fun values(): List<VersionControl> = values
        /**
         * Returns the [VersionControl] corresponding to the given raw value.
         */
        fun fromValue(value: String): VersionControl = when (value) {
            // Matching is exact and case-sensitive. For example, "github" gives
            // SdkUnknown("github"), and no input throws.
            Github.value -> Github 
            GithubEnterprise.value -> GithubEnterprise 
            AzureDevopsGit.value -> AzureDevopsGit 
            else -> SdkUnknown(value)
        }
    }
}
