/*
 * Request to change one application component's settings. Its DSL Builder holds every field as
 * nullable, and build() copies them into vals, checking only that applicationComponentId was set.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateApplicationComponentConfigRequest private constructor(builder: Builder) {
    public val appType: AppType? = builder.appType
    /**
     * The one required field. If the builder left it null, build() throws IllegalArgumentException
     * with this message, so no request exists without an id; all other fields may stay null.
     */
    public val applicationComponentId: kotlin.String = requireNotNull(builder.applicationComponentId) { "A non-null value must be provided for applicationComponentId" }
    public val configureOnly: kotlin.Boolean? = builder.configureOnly
    public val inclusionStatus: InclusionStatus? = builder.inclusionStatus
    public val secretsManagerKey: kotlin.String? = builder.secretsManagerKey
    public val sourceCodeList: List<SourceCode>? = builder.sourceCodeList
    public val strategyOption: StrategyOption? = builder.strategyOption

    public companion object {
        /**
         * Example: UpdateApplicationComponentConfigRequest { configureOnly = true } throws at
         * build, while adding applicationComponentId = "c1" to the block makes it succeed.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateApplicationComponentConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appType: AppType? = null
        public var applicationComponentId: kotlin.String? = null
        public var configureOnly: kotlin.Boolean? = null
        public var inclusionStatus: InclusionStatus? = null
        public var secretsManagerKey: kotlin.String? = null
        public var sourceCodeList: List<SourceCode>? = null
        public var strategyOption: StrategyOption? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateApplicationComponentConfigRequest = UpdateApplicationComponentConfigRequest(this)
    }
}
