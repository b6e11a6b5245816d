/*
 * Holds a required, non-null list of target database engines. Public DSL construction throws
 * unless the list is set, while correctErrors lets code in this module put an empty list in its
 * place first.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Heterogeneous private constructor(builder: Builder) {
    public val targetDatabaseEngine: List<HeterogeneousTargetDatabaseEngine> = requireNotNull(builder.targetDatabaseEngine) { "A non-null value must be provided for targetDatabaseEngine" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Heterogeneous = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var targetDatabaseEngine: List<HeterogeneousTargetDatabaseEngine>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Heterogeneous = Heterogeneous(this)

        internal fun correctErrors(): Builder {
            // Filling a null list with emptyList lets the constructor's requireNotNull pass.
            // Without this call, a builder with no list makes build throw.
            if (targetDatabaseEngine == null) targetDatabaseEngine = emptyList()
            return this
        }
    }
}
