/*
 * Describes a source code location with a project name, a source version and a version control
 * type. All four are optional and are set through a Builder, either with the DSL invoke or by
 * module code.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SourceCode private constructor(builder: Builder) {
    public val location: kotlin.String? = builder.location
    public val projectName: kotlin.String? = builder.projectName
    public val sourceVersion: kotlin.String? = builder.sourceVersion
    public val versionControl: VersionControl? = builder.versionControl

    public companion object {
        /**
         * For example, SourceCode { location = loc; versionControl = vc } leaves projectName and
         * sourceVersion null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SourceCode = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var location: kotlin.String? = null
        public var projectName: kotlin.String? = null
        public var sourceVersion: kotlin.String? = null
        public var versionControl: VersionControl? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SourceCode = SourceCode(this)
    }
}
