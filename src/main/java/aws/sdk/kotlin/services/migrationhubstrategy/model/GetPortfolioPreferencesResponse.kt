/*
 * Groups the four portfolio preference values the service returns: application mode, application
 * preferences, database preferences and business-goal priorities. Each value is copied as-is from
 * the builder and is left null when absent.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPortfolioPreferencesResponse private constructor(builder: Builder) {
    /**
     * Each property reads the builder once, at construction, so reassigning a builder var
     * afterwards does not change a response that is already built.
     */
    public val applicationMode: ApplicationMode? = builder.applicationMode
    public val applicationPreferences: ApplicationPreferences? = builder.applicationPreferences
    public val databasePreferences: DatabasePreferences? = builder.databasePreferences
    public val prioritizeBusinessGoals: PrioritizeBusinessGoals? = builder.prioritizeBusinessGoals

    @SdkDsl
    public class Builder {
        public var applicationMode: ApplicationMode? = null
        public var applicationPreferences: ApplicationPreferences? = null
        public var databasePreferences: DatabasePreferences? = null
        public var prioritizeBusinessGoals: PrioritizeBusinessGoals? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetPortfolioPreferencesResponse = GetPortfolioPreferencesResponse(this)

        /**
         * Returns this, since none of the four fields is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
