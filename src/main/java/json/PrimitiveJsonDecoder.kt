/*
 * Decodes a single JSON primitive through the tree decoder base. init pushes the "primitive" tag,
 * decodeElementIndex always answers 0, and currentElement hands back the wrapped value for that
 * tag only.
 */
package json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@OptIn(ExperimentalSerializationApi::class)
private class PrimitiveJsonDecoder(
    json: Json,
    override val value: JsonElement,
    polymorphicDiscriminator: String? = null
) : JsonTreeDecoderBase(json, value, polymorphicDiscriminator) {
    init {
        pushTag("primitive")
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        return 0
    }

    override fun currentElement(tag: String): JsonElement {
        // The tag is compared by identity with the one pushed in init
        when {
            // Equal string literals are interned on the JVM, so this literal is the same object
            // pushed in init; any other tag throws IllegalArgumentException.
            tag !== "primitive" ->
                throw IllegalArgumentException("This input can only handle primitives with 'primitive' tag")
        }
        return value
    }
}
