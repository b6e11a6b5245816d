/*
 * Closed set of transformation tool names, with one object per known wire string plus SdkUnknown
 * for anything else. A tool name the service adds later therefore parses instead of throwing.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class TransformationToolName {
    /**
     * The literal string used on the wire. It may hold spaces, dots and slashes, as in "Native SQL
     * Server Backup/Restore".
     */
    public abstract val value: kotlin.String

    public object App2Container : TransformationToolName() {
        override val value: kotlin.String = "App2Container"
    }

    public object PortingAssistantForNet : TransformationToolName() {
        override val value: kotlin.String = "Porting Assistant For .NET"
    }

    public object EndOfSupportMigration : TransformationToolName() {
        override val value: kotlin.String = "End of Support Migration"
    }

    public object WindowsWebApplicationMigrationAssistant : TransformationToolName() {
        override val value: kotlin.String = "Windows Web Application Migration Assistant"
    }

    public object ApplicationMigrationService : TransformationToolName() {
        override val value: kotlin.String = "Application Migration Service"
    }

    public object StrategyRecommendationSupport : TransformationToolName() {
        override val value: kotlin.String = "Strategy Recommendation Support"
    }

    public object InPlaceOperatingSystemUpgrade : TransformationToolName() {
        override val value: kotlin.String = "In Place Operating System Upgrade"
    }

    public object SchemaConversionTool : TransformationToolName() {
        override val value: kotlin.String = "Schema Conversion Tool"
    }

    public object DatabaseMigrationService : TransformationToolName() {
        override val value: kotlin.String = "Database Migration Service"
    }

    public object NativeSqlServerBackupRestore : TransformationToolName() {
        override val value: kotlin.String = "Native SQL Server Backup/Restore"
    }

    /**
     * A data class, so SdkUnknown("x") == SdkUnknown("x"). A when over this sealed class needs a
     * branch for it to stay exhaustive.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TransformationToolName()

    public companion object {
        /**
         * Exact full-string match with no trimming or case folding. "Porting Assistant For .NET"
         * gives PortingAssistantForNet, while "Porting Assistant for .NET", with a lower-case
         * "for", gives SdkUnknown holding that text, and its value returns the same text. Branch
         * order does not matter because each label is distinct.
         */
        public fun fromValue(value: kotlin.String): TransformationToolName = when (value) {
            "App2Container" -> App2Container
            "Porting Assistant For .NET" -> PortingAssistantForNet
            "End of Support Migration" -> EndOfSupportMigration
            "Windows Web Application Migration Assistant" -> WindowsWebApplicationMigrationAssistant
            "Application Migration Service" -> ApplicationMigrationService
            "Strategy Recommendation Support" -> StrategyRecommendationSupport
            "In Place Operating System Upgrade" -> InPlaceOperatingSystemUpgrade
            "Schema Conversion Tool" -> SchemaConversionTool
            "Database Migration Service" -> DatabaseMigrationService
            "Native SQL Server Backup/Restore" -> NativeSqlServerBackupRestore
            else -> SdkUnknown(value)
        }
    }
}
