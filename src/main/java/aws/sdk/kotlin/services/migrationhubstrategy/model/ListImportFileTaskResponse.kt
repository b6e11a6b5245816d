/*
 * Holds an immutable response with an optional nextToken and an optional list of
 * ImportFileTaskInformation values. It is created only by passing a filled Builder to the private
 * constructor. The companion invoke starts from an empty Builder, while copy starts from one
 * holding this instance's values, and both run the caller's lambda before build(). equals,
 * hashCode and toString cover nextToken first, then taskInfos.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListImportFileTaskResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val taskInfos: List<ImportFileTaskInformation>? = builder.taskInfos

    override fun toString(): String = buildString {
        append("ListImportFileTaskResponse(")
        append("nextToken=$nextToken,")
        append("taskInfos=$taskInfos")
        append(")")
    }

    override fun hashCode(): Int {
        // With nextToken null and taskInfos null the result is 31 * 0 + 0 = 0, the same as for any
        // other response whose fields are both null.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (taskInfos?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListImportFileTaskResponse

        if (nextToken != other.nextToken) return false
        if (taskInfos != other.taskInfos) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListImportFileTaskResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListImportFileTaskResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var taskInfos: List<ImportFileTaskInformation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListImportFileTaskResponse) : this() {
            // Both fields are assigned directly, so the taskInfos list in a copy is the same
            // object as in the source response.
            this.nextToken = x.nextToken
            this.taskInfos = x.taskInfos
        }

        @PublishedApi
        internal fun build(): ListImportFileTaskResponse = ListImportFileTaskResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
