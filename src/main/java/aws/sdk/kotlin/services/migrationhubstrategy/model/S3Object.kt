/*
 * Bucket and key pair that names an object in Amazon S3. It is built through the DSL invoke or by
 * module code, and both parts are optional.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Object private constructor(builder: Builder) {
    public val s3Bucket: kotlin.String? = builder.s3Bucket
    public val s3Key: kotlin.String? = builder.s3Key

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3Object = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var s3Bucket: kotlin.String? = null
        public var s3Key: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3Object = S3Object(this)

        /**
         * Leaves both fields as set, so an object with a bucket and a null key can still be built.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
