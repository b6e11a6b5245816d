/*
 * Field-less request, so the DSL block sets nothing and every instance is built the same way, for
 * example GetPortfolioPreferencesRequest {}.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPortfolioPreferencesRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetPortfolioPreferencesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetPortfolioPreferencesRequest = GetPortfolioPreferencesRequest(this)
    }
}
