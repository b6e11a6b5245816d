/*
 * Holds an optional error category for an application unit, built through a DSL builder whose
 * single property defaults to null.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AppUnitError private constructor(builder: Builder) {
    public val appUnitErrorCategory: AppUnitErrorCategory? = builder.appUnitErrorCategory

    public companion object {
        /**
         * Applies the block to a fresh Builder and builds the result. An empty block leaves
         * appUnitErrorCategory null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AppUnitError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appUnitErrorCategory: AppUnitErrorCategory? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AppUnitError = AppUnitError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
