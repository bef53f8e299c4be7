@file:JvmName("JsonUtils")

package app.checkout

import org.json.JSONArray
import org.json.JSONObject

/**
 * Converts JSONObject into a map of String -> String
 */
fun JSONObject.toStringMap(): Map<String, String> {
  // Each value is read with getString. Keys come from keys(), so none is missing here.
  return keys().asSequence().associateWith { getString(it) }
}

/**
 * One value that cannot be read as a boolean makes the whole conversion throw JSONException.
 */
fun JSONObject.toBooleanMap(): Map<String, Boolean> {
  return keys().asSequence().associateWith { getBoolean(it) }
}

/**
 * Converts JSONObject into a map of String -> Nested Any
 */
fun JSONObject.toNestedMap(): Map<String, Any?> {
  return keys().asSequence()
    .associateWith {
      // A JSON null arrives as JSONObject.NULL and becomes a Kotlin null in the map.
      when (val any = get(it)) {
        // arrays are keyed by index, converted recursively and returned as a list of values
        is JSONArray -> JSONObject(
          (0 until any.length())
            .associate { index -> Pair(index.toString(), any.get(index)) }
        )
          .toNestedMap()
          .values
          .toList()
        is JSONObject -> any.toNestedMap()
        JSONObject.NULL -> null
        else -> any
      }
    }
}

/**
 * has() covers an absent key and isNull() an explicit JSON null; both give null. A value of the
 * wrong type still throws.
 */
internal fun JSONObject.getStringOrNull(key: String) = if (has(key) && !isNull(key)) getString(key) else null

internal fun JSONObject.getIntOrNull(key: String) = if (has(key) && !isNull(key)) getInt(key) else null

internal fun JSONObject.getBooleanOrNull(key: String) = if (has(key) && !isNull(key)) getBoolean(key) else null

/**
 * Read as a double, then narrowed, so digits past about seven are lost: 0.1234567891 becomes
 * roughly 0.12345679.
 */
internal fun JSONObject.getFloatOrNull(key: String) = if (has(key) && !isNull(key)) getDouble(key).toFloat() else null
