// Small replacement for the runtime library these files were written against: only the members the
// project calls, written from those calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * restJson1 errors: the code is the x-amzn-errortype header, else the body's "code" or "__type"; the
 * message is the body's "message" or "Message".
 */
public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val parser = JsonFactory().createParser(payload)
            if (parser.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("error body is not a JSON object")
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                val token = parser.nextToken()
                when {
                    token != JsonToken.VALUE_STRING -> parser.skipChildren()
                    name == "code" || name == "__type" -> bodyCode = parser.text
                    name == "message" || name == "Message" -> message = parser.text
                }
            }
        }
        val code = (headers["x-amzn-errortype"] ?: bodyCode)?.substringBefore(':')?.substringAfter('#')
        return ErrorDetails(code, message)
    }
}
