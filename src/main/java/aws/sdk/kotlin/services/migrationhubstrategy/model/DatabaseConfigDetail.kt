package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This object contains details about the instance's credentials. It also contains the Region and location of where
 * these are stored.
 */
public class DatabaseConfigDetail private constructor(builder: Builder) {
    /**
     * This is the ARN of the Secrets Manager secrets viewer.
     */
    public val secretName: kotlin.String? = builder.secretName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.migrationhubstrategy.model.DatabaseConfigDetail =
            Builder().apply(block).build()
    }

    /**
     * The full secretName is printed, so anything that logs this object logs that value too.
     */
    override fun toString(): String = buildString {
        append("DatabaseConfigDetail(")
        append("secretName=$secretName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null secretName hashes to 0, so a builder left empty gives hash 0.
        var result = secretName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so subclasses never compare equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.migrationhubstrategy.model.DatabaseConfigDetail

        if (secretName != other.secretName) return false

        return true
    }

    /**
     * With the default empty block, the result equals the original. A block that sets secretName
     * replaces only that field.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.migrationhubstrategy.model.DatabaseConfigDetail =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DatabaseConfigDetail) : this() {
            secretName = x.secretName
        }

        /**
         * This is the ARN of the Secrets Manager secrets viewer.
         */
        public var secretName: kotlin.String? = null

        @PublishedApi
        internal fun build(): DatabaseConfigDetail = DatabaseConfigDetail(this)

        // secretName is optional, so correction leaves the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
