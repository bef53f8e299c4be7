package app.test

import androidx.compose.ui.graphics.Color

/**
 * Kotlin form of ShadowColor.java: each entry pairs the fixed light and dark shadow colours of
 * AppColors (not the active palette).
 */
enum class ShadowColor(val lightColor: Color, val darkColor: Color) {
    PRIMARY(Color(0x4000315F), Color(0x5200213F)),
    SUCCESS(Color(0x261A7803), Color(0x52104B02)),
    NEUTRAL(Color(0x21404040), Color(0x6B404040)),
    DROPDOWN30(Color(0x2E000000), Color(0xC7000000)),
}
