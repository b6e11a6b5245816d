/*
 * Combines an optional management preference enum with an optional migration preference union,
 * built through the companion invoke DSL.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DatabasePreferences private constructor(builder: Builder) {
    public val databaseManagementPreference: DatabaseManagementPreference? = builder.databaseManagementPreference
    public val databaseMigrationPreference: DatabaseMigrationPreference? = builder.databaseMigrationPreference

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatabasePreferences = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var databaseManagementPreference: DatabaseManagementPreference? = null
        /**
         * Holds one variant, such as DatabaseMigrationPreference.Heterogeneous(...). Assigning
         * another variant replaces the first.
         */
        public var databaseMigrationPreference: DatabaseMigrationPreference? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatabasePreferences = DatabasePreferences(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
