/*
 * Field-less request, so the DSL block has nothing to set and GetPortfolioSummaryRequest {} always
 * builds.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPortfolioSummaryRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetPortfolioSummaryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetPortfolioSummaryRequest = GetPortfolioSummaryRequest(this)
    }
}
