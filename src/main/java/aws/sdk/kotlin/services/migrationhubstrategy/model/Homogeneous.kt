/*
 * Holds an optional list of target engines. Unlike Heterogeneous, the list may be null, so build
 * never throws.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Homogeneous private constructor(builder: Builder) {
    public val targetDatabaseEngine: List<HomogeneousTargetDatabaseEngine>? = builder.targetDatabaseEngine

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Homogeneous = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var targetDatabaseEngine: List<HomogeneousTargetDatabaseEngine>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Homogeneous = Homogeneous(this)

        /**
         * Returns this, leaving a missing list null rather than replacing it with an empty one.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
