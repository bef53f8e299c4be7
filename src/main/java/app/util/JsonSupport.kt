/*
 * Builds one shared lenient Json instance that ignores unknown keys and handles BigDecimal through
 * a contextual serializer. The instance is exposed as a top-level value and through a JvmStatic
 * object. Strings are decoded by reflective Type, and any failure is logged and gives null.
 */
package app.util

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import java.lang.reflect.Type
import java.math.BigDecimal

val defaultJson = Json { configureJson(this) }

/** The same [defaultJson], for callers that reach it through JsonSupport (Java: JsonSupport.getDefaultJson()). */
object JsonSupport {
    @JvmStatic
    val defaultJson: Json get() = app.util.defaultJson
}

private fun configureJson(configuration: JsonBuilder) =
    with(configuration) {
        isLenient = true
        ignoreUnknownKeys = true
        // Together with explicitNulls = false, this leaves default-valued and null properties out
        // of encoded output, and a missing nullable field decodes as null.
        encodeDefaults = false
        allowSpecialFloatingPointValues = true
        explicitNulls = false
        serializersModule = SerializersModule {
            contextual(BigDecimal::class, BigDecimalSerializer)
        }
    }

fun <T> jsonToObject(type: Type, json: String?): T? =
    try {
        // A null input returns null without logging.
        json?.let {
            val serializersModule = defaultJson.serializersModule
            // The cast is unchecked, so a T that does not match type surfaces only where the
            // caller uses the result.
            val serializer = serializersModule.serializer(type) as KSerializer<T>
            defaultJson.decodeFromString(serializer, it)
        }
    } catch (e: Exception) {
        AppLogger.e(e)
        null
    }
