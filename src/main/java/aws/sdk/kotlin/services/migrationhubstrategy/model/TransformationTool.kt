/*
 * Read-only description of a transformation tool, with its name, description and installation
 * link. It is filled from a Builder whose build() copies each value without checking it.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TransformationTool private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val name: TransformationToolName? = builder.name
    public val tranformationToolInstallationLink: kotlin.String? = builder.tranformationToolInstallationLink

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var name: TransformationToolName? = null
        public var tranformationToolInstallationLink: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TransformationTool = TransformationTool(this)

        /**
         * Returns this unchanged, so a missing name stays null rather than getting a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
