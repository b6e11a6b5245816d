@file:JvmName("UpdateServerConfigRequestKt")

package aws.sdk.kotlin.services.migrationhubstrategy.model

@PublishedApi
internal val awsSdkKotlinServicesMigrationhubstrategyModelStrategyOptionDslBuilderRef = StrategyOption
