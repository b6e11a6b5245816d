package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every exception the Migration Hub Strategy Recommendations service answers with.
 */
public open class MigrationHubStrategyException : ServiceException {
    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
