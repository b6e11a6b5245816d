/*
 * Has no properties: build creates an empty instance, and the internal constructor limits creation
 * to this module.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutPortfolioPreferencesResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutPortfolioPreferencesResponse = PutPortfolioPreferencesResponse(this)
    }
}
