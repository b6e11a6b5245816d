package aws.sdk.kotlin.services.migrationhubstrategy.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration information for a vCenter-based remote server, its OS type, and vCenter information.
 */
class VcenterBasedRemoteInfo private constructor(builder: Builder) {
    /**
     * The type of operating system the remote server runs.
     */
    val osType: OsType? = builder.osType

    /**
     * The timestamp when vCenter client information is provided.
     */
    val vcenterConfigurationTimeStamp: kotlin.String? = builder.vcenterConfigurationTimeStamp

    override fun toString(): String = buildString {
        append("VcenterBasedRemoteInfo(")
        append("osType=$osType,")
        append("vcenterConfigurationTimeStamp=$vcenterConfigurationTimeStamp")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are optional and a null contributes 0. With both null the hash is 31 * 0 + 0
        // = 0.
        var result = osType?.hashCode() ?: 0
        result = 31 * result + (vcenterConfigurationTimeStamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class comparison rather than an is-check keeps equals symmetric.
        if (other == null || this::class != other::class) return false
        
        other as VcenterBasedRemoteInfo
        
        if (osType != other.osType) return false
        if (vcenterConfigurationTimeStamp != other.vcenterConfigurationTimeStamp) return false
        
        return true
    }

    /**
     * The builder is seeded from this instance, so fields the block leaves alone keep their
     * values.
     */
    inline fun copy(block: Builder.() -> Unit = {}): VcenterBasedRemoteInfo = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): VcenterBasedRemoteInfo = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The type of operating system the remote server runs.
         */
        var osType: OsType? = null

        /**
         * The timestamp when vCenter client information is provided.
         */
        var vcenterConfigurationTimeStamp: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: VcenterBasedRemoteInfo) : this() {
            this.osType = x.osType
            this.vcenterConfigurationTimeStamp = x.vcenterConfigurationTimeStamp
        }

        @PublishedApi
        internal fun build(): VcenterBasedRemoteInfo = VcenterBasedRemoteInfo(this)

        /**
         * Nothing is required, so an empty builder still builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
