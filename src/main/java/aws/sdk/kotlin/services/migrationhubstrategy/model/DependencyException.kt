/*
 * A service exception built from an optional message. Its init block tags the error metadata with
 * the Server error type.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class DependencyException private constructor(builder: Builder) : MigrationHubStrategyException(builder.message) {
    init {
        // This runs after the superclass constructor, so sdkErrorMetadata already exists. Code
        // that reads ServiceErrorMetadata.ErrorType from this exception sees Server.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DependencyException = DependencyException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
