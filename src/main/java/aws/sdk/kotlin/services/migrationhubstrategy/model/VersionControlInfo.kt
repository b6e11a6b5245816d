/*
 * Read-only pair of a version control type and a configuration timestamp kept as a string. It is
 * filled through the Builder and copied by build() without any check.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VersionControlInfo private constructor(builder: Builder) {
    public val versionControlConfigurationTimeStamp: kotlin.String? = builder.versionControlConfigurationTimeStamp
    public val versionControlType: VersionControlType? = builder.versionControlType

    @SdkDsl
    public class Builder {
        public var versionControlConfigurationTimeStamp: kotlin.String? = null
        public var versionControlType: VersionControlType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VersionControlInfo = VersionControlInfo(this)

        /**
         * Returns this as is, so the timestamp text is neither parsed nor validated here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
