/*
 * Models a validation error that carries only a message and is built through a Builder, like the
 * request models. Its init block tags the inherited error metadata as a client error, and
 * equality, hashing and toString depend only on the message.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

class ValidationException private constructor(builder: Builder) : MigrationHubStrategyException(builder.message) {
    init {
        // Runs on every construction, including copy, so each instance reports the Client error
        // type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ValidationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as ValidationException
        
        if (message != other.message) return false
        
        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ValidationException = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        /**
         * Returns the builder unchanged, because no field needs a default before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
