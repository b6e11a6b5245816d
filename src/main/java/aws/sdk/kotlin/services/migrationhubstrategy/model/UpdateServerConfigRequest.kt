/*
 * Builds an immutable request that holds a required server id and an optional strategy option.
 * Callers fill a Builder through the companion invoke or through copy, and build hands that
 * builder to the private constructor, which throws if serverId is still null. toString, hashCode
 * and equals all read the same two fields. correctErrors can first replace a missing serverId with
 * an empty string, so construction then succeeds.
 */
@file:JvmName("UpdateServerConfigRequestKt")

package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateServerConfigRequest private constructor(builder: Builder) {
    /**
     * The server for which you want to update the recommendation preferences.
     */
    val serverId: String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }

    /**
     * A user-defined recommendation preference for the server.
     */
    val strategyOption: StrategyOption? = builder.strategyOption

    override fun toString(): String = buildString {
        append("UpdateServerConfigRequest(")
        append("serverId=$serverId,")
        append("strategyOption=$strategyOption")
        append(")")
    }

    override fun hashCode(): Int {
        var result = serverId.hashCode()
        // A null strategyOption adds 0, which keeps hashing consistent with equals, where two null
        // options compare equal.
        result = 31 * result + (strategyOption?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as UpdateServerConfigRequest
        
        if (serverId != other.serverId) return false
        if (strategyOption != other.strategyOption) return false
        
        return true
    }

    /**
     * Loads every current field into a new Builder, applies block on top, and builds a separate
     * instance, leaving this one unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateServerConfigRequest = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): UpdateServerConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The server for which you want to update the recommendation preferences.
         */
        var serverId: String? = null

        /**
         * A user-defined recommendation preference for the server.
         */
        var strategyOption: StrategyOption? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateServerConfigRequest) : this() {
            this.serverId = x.serverId
            this.strategyOption = x.strategyOption
        }

        @PublishedApi
        internal fun build(): UpdateServerConfigRequest = UpdateServerConfigRequest(this)

        /**
         * A user-defined recommendation preference for the server.
         */
        inline fun strategyOption(block: StrategyOption.Builder.() -> Unit) {
            // Builds the nested StrategyOption through its companion's invoke and replaces any
            // value set earlier.
            strategyOption = awsSdkKotlinServicesMigrationhubstrategyModelStrategyOptionDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // An empty string passes the constructor's requireNotNull check, so build no longer
            // throws for a missing serverId.
            if (serverId == null) serverId = ""
            return this
        }
    }
}

/**
 * PublishedApi lets the public inline strategyOption function reach this internal reference.
 */
@PublishedApi
internal val awsSdkKotlinServicesMigrationhubstrategyModelStrategyOptionDslBuilderRef = StrategyOption
