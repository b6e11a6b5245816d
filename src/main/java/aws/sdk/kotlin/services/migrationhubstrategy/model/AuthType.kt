/*
 * Maps authentication type strings to three singleton cases and back. The fromValue function wraps
 * any other string, such as "ssh" in lower case, in SdkUnknown.
 */
package aws.sdk.kotlin.services.migrationhubstrategy.model

public sealed class AuthType {
    public abstract val value: kotlin.String

    public object Ntlm : AuthType() {
        override val value: kotlin.String = "NTLM"
    }

    public object Ssh : AuthType() {
        override val value: kotlin.String = "SSH"
    }

    public object Cert : AuthType() {
        override val value: kotlin.String = "CERT"
    }

    /**
     * Keeps the raw string, so value still returns the exact text that was parsed.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AuthType()

    public companion object {
        public fun fromValue(value: kotlin.String): AuthType = when (value) {
            "NTLM" -> Ntlm
            "SSH" -> Ssh
            "CERT" -> Cert
            else -> SdkUnknown(value)
        }
    }
}
