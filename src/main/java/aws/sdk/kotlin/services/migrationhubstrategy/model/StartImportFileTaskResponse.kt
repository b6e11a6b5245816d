/*
 * Carries the optional import task id returned when a file import starts, in an immutable object
 * built only through its nested Builder. Construction and copy run a Builder block and then build.
 * The id alone drives toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public class StartImportFileTaskResponse private constructor(builder: Builder) {
    /**
     * Identification ID of the import task.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartImportFileTaskResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("StartImportFileTaskResponse(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = id.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes rejects any other type before the cast below, so that
        // cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as StartImportFileTaskResponse

        if (id != other.id) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): StartImportFileTaskResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Identification ID of the import task.
         */
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.migrationhubstrategy.model.StartImportFileTaskResponse) : this() {
            this.id = x.id
        }
        @PublishedApi
        internal fun build(): StartImportFileTaskResponse = StartImportFileTaskResponse(this)

        // No field is required here, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
