/*
 * Holds the list of application component strategies returned by one call. The list is nullable
 * and never checked, so a missing list stays null instead of becoming empty. Only code in this
 * module can create the Builder.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetApplicationComponentStrategiesResponse private constructor(builder: Builder) {
    public val applicationComponentStrategies: List<ApplicationComponentStrategy>? = builder.applicationComponentStrategies

    @SdkDsl
    public class Builder {
        public var applicationComponentStrategies: List<ApplicationComponentStrategy>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetApplicationComponentStrategiesResponse = GetApplicationComponentStrategiesResponse(this)

        /**
         * Returns this builder unchanged, since no field has to be non-null for build to succeed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
