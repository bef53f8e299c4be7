/*
 * Turns a hex color string, with or without a leading '#', into a Compose Color.
 */
package app.color

import android.graphics.Color.parseColor
import androidx.compose.ui.graphics.Color
import kotlin.text.startsWith

object HexColors {
    @JvmStatic
    fun getFromHex(hex: String): Color {
        return Color(parseColor(if (hex.startsWith("#")) hex else "#$hex"))
    }
}
