// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.core.data.serialization.json.extensions

import org.json.JSONObject

/** The string under [name], or null when the key is absent or holds JSON null. */
fun JSONObject.optNullableString(name: String): String? = if (isNull(name)) null else optString(name)
