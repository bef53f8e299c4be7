package analytics

import android.os.Bundle
import analytics.events2.EventParameter

/**
 * Puts the parameters into a Bundle for Firebase. Numbers and booleans keep their type; any other
 * value is stored as its string. A later parameter with the same key wins.
 */
fun List<EventParameter>.toBundle(): Bundle {
    val bundle = Bundle()
    forEach { (key, value) ->
        when (value) {
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }
    return bundle
}
