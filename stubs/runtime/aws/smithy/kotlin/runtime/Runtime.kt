// Small replacement for the runtime library these files were written against: only the members the
// project calls, written from those calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/**
 * Attributes that describe a service error; keys are the companion's constants.
 */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val StatusCode: String = "StatusCode"
    }
}

/**
 * Base of every exception a service answers with.
 */
public open class ServiceException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
