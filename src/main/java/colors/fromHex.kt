package colors

import androidx.compose.ui.graphics.Color

/**
 * The colour a hex string such as "#RRGGBB" or "#AARRGGBB" names; an unparseable string throws
 * IllegalArgumentException.
 */
val String.fromHex: Color
    get() = Color(android.graphics.Color.parseColor(this))
