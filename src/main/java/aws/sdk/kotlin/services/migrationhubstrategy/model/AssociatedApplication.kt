/*
 * Holds an optional id and name for an application, both read once from the Builder during
 * construction. No public factory is exposed, so instances come from code inside the module.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociatedApplication private constructor(builder: Builder) {
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociatedApplication = AssociatedApplication(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
