/*
 * Pairs an application type with a count, both nullable. Instances are created only inside the
 * module, through the internal Builder constructor and build().
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ApplicationComponentSummary private constructor(builder: Builder) {
    /**
     * Accepts any AppType case, including SdkUnknown.
     */
    public val appType: AppType? = builder.appType
    public val count: kotlin.Int? = builder.count

    @SdkDsl
    public class Builder {
        public var appType: AppType? = null
        public var count: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ApplicationComponentSummary = ApplicationComponentSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
