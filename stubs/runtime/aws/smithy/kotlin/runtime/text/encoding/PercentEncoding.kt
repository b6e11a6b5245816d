// Small replacement for the runtime library these files were written against: only the members the
// project calls, written from those calls.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string, leaving ASCII letters, digits and [safe] as they are.
 */
public class PercentEncoding(private val safe: String) {
    public fun encode(value: String): String = buildString {
        for (byte in value.encodeToByteArray()) {
            val c = byte.toInt() and 0xff
            if (c < 0x80 && (c.toChar().isLetterOrDigit() || c.toChar() in safe)) append(c.toChar()) else append("%%%02X".format(c))
        }
    }

    public companion object {
        /** A path segment: RFC 3986 pchar. */
        public val path: PercentEncoding = PercentEncoding("-._~!\$&'()*+,;=:@")

        /** A label or query value: only the unreserved characters stay. */
        public val smithyLabel: PercentEncoding = PercentEncoding("-._~")
    }
}
