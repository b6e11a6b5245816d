/*
 * Read-only record of a source code repository: branch, project name, repository and version
 * control type, each an optional String copied from a Builder that only this module can create.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SourceCodeRepository private constructor(builder: Builder) {
    public val branch: kotlin.String? = builder.branch
    public val projectName: kotlin.String? = builder.projectName
    public val repository: kotlin.String? = builder.repository
    /**
     * A plain String here, whereas SourceCode uses the VersionControl type, so values are not
     * checked against any known names.
     */
    public val versionControlType: kotlin.String? = builder.versionControlType

    @SdkDsl
    public class Builder {
        public var branch: kotlin.String? = null
        public var projectName: kotlin.String? = null
        public var repository: kotlin.String? = null
        public var versionControlType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SourceCodeRepository = SourceCodeRepository(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
