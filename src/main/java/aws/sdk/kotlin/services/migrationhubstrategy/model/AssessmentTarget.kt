/*
 * Describes a filter made of a condition, a name and a list of values. All three are required, and
 * the constructor throws if any of them is null.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssessmentTarget private constructor(builder: Builder) {
    /**
     * Properties initialize in order, so AssessmentTarget { name = "n" } with no condition throws
     * IllegalArgumentException with this message before name or values are checked.
     */
    public val condition: Condition = requireNotNull(builder.condition) { "A non-null value must be provided for condition" }
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val values: List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AssessmentTarget = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var condition: Condition? = null
        public var name: kotlin.String? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssessmentTarget = AssessmentTarget(this)

        /**
         * Assigns defaults only to fields that are null: an SdkUnknown condition, an empty name
         * and an empty list. After this, build() passes all three requireNotNull checks. Fields
         * that are already set keep their values.
         */
        internal fun correctErrors(): Builder {
            if (condition == null) condition = Condition.SdkUnknown("no value provided")
            if (name == null) name = ""
            if (values == null) values = emptyList()
            return this
        }
    }
}
