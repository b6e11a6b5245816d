/*
 * Defines a client-type service error whose only data is its message, built through a DSL builder.
 * The companion invoke and copy each apply a block to a Builder and call build, which hands the
 * builder to the private constructor so the message reaches the base exception. Every instance
 * tags its error metadata as a client error at construction, and equality and hashing use only the
 * exact class and the message.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request could not be processed because of a conflict in the current state of the resource.
 */
public class ConflictException private constructor(builder: Builder) : MigrationHubStrategyException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.migrationhubstrategy.model.ConflictException =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConflictException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0 through Kotlin's nullable hashCode, so two instances with
        // null messages still hash alike.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.migrationhubstrategy.model.ConflictException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.migrationhubstrategy.model.ConflictException =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            message = x.message
        }

        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder {
            // Replaces an unset message with an empty string; build does not call this itself.
            if (message == null) message = ""
            return this
        }
    }
}
