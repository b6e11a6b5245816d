/*
 * Pairs an optional GroupName key with an optional string value. Public code builds it with the
 * DSL block, for example Group { name = GroupName.ExternalId; value = "x" }.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Group private constructor(builder: Builder) {
    public val name: GroupName? = builder.name
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Group = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: GroupName? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Group = Group(this)
    }
}
