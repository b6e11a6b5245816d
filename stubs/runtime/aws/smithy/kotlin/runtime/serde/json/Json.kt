// Small replacement for the runtime library these files were written against: only the members the
// project calls, written from those calls. JSON is read and written by Jackson's streaming API.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/** The JSON key a field is written under. */
public class JsonSerialName(public val name: String) : FieldTrait

/** An object trait: a key that is skipped without being reported. */
public class IgnoreKey(public val key: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String get() = (trait as JsonSerialName).name

private val factory = JsonFactory()

public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val parser = factory.createParser(payload)
    private var peeked: JsonToken? = null
    private val objects = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken =
        peeked ?: (parser.nextToken() ?: throw DeserializationException("unexpected end of JSON")).also { peeked = it }

    private fun next(vararg expected: JsonToken): JsonToken {
        val token = peek()
        peeked = null
        if (expected.isNotEmpty() && token !in expected) throw DeserializationException("expected ${expected.joinToString()} but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        next(JsonToken.START_OBJECT)
        objects.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        next(JsonToken.START_ARRAY)
        return this
    }

    /**
     * Keys whose value is null, and keys an IgnoreKey trait names, are skipped here; an unknown key
     * gives -1, whose value the caller skips.
     */
    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (next(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
                objects.removeLast()
                return null
            }
            val name = parser.currentName()
            val descriptor = objects.last()
            if (peek() == JsonToken.VALUE_NULL || descriptor.traits.any { it is IgnoreKey && it.key == name }) {
                skipValue()
                continue
            }
            return descriptor.fields.indexOfFirst { it.serialName == name }
        }
    }

    override fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        next(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        next(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = next(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    // The format argument is ignored, and only a JSON number is accepted, read as epoch seconds
    // with its fraction as nanoseconds. The library's deserializer also reads the string forms of
    // its other timestamp formats.
    override fun deserializeInstant(format: TimestampFormat): Instant {
        next(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val seconds = parser.decimalValue
        return Instant.fromEpochSeconds(seconds.toLong(), seconds.remainder(BigDecimal.ONE).movePointRight(9).toInt())
    }
}

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun serializeStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        generator.writeNumberField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        generator.writeBooleanField(descriptor.serialName, value)
    }

    override fun structField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        block()
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    override fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
