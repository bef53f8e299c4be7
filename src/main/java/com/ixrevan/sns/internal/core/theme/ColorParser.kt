package com.ixrevan.sns.internal.core.theme

abstract class ColorParser {

    companion object {

        /**
         * Returns a packed ARGB int. Unknown prefixes throw IllegalArgumentException, empty text
         * fails at text[0], and non-hex digits throw NumberFormatException.
         */
        fun parseColor(text: String): Int {
            return when {

                // Format '#RRGGBB' or '#RRGGBBAA', alpha is optional
                // Where:
                // A, R, G and B are a hex values of 8-bit argb color
                text[0] == '#' && text.length > 5 -> {
                    // Alpha comes last here and is moved to the top byte, so '#FF000080' becomes
                    // 0x80FF0000.
                    val r = Integer.parseInt(text.subSequence(1, 3).toString(), 16)
                    val g = Integer.parseInt(text.subSequence(3, 5).toString(), 16)
                    val b = Integer.parseInt(text.subSequence(5, 7).toString(), 16)
                    // A missing alpha defaults to 0xFF, which is fully opaque.
                    val a = if (text.length > 7) Integer.parseInt(text.subSequence(7, 9).toString(), 16) else 0x000000ff
                    (a and 0xFF shl 24) or
                            (r and 0xFF shl 16) or
                            (g and 0xFF shl 8) or
                            (b and 0xFF)
                }

                // Format '#RGB' or '#RGBA', alpha is optional
                // Where:
                // A, R, G and B are a hex values of 4-bit argb color
                text[0] == '#' -> {
                    // Any '#' text of length five or less lands here, so text shorter than '#RGB'
                    // throws on the substring.
                    val r = Integer.parseInt(text.subSequence(1, 2).toString(), 16)
                    val g = Integer.parseInt(text.subSequence(2, 3).toString(), 16)
                    val b = Integer.parseInt(text.subSequence(3, 4).toString(), 16)
                    // A missing alpha defaults to 0xF, which widens to 0xFF.
                    val a = if (text.length == 5) Integer.parseInt(text.subSequence(4, 5).toString(), 16) else 0x0000000f
                    // Each nibble is copied into both halves, so 0xA becomes 0xAA and '#f0f8'
                    // becomes 0x88FF00FF.
                    val arx = a or (a and 0x0F shl 4)
                    val rx = r or (r and 0x0F shl 4)
                    val gx = g or (g and 0x0F shl 4)
                    val bx = b or (b and 0x0F shl 4)
                    (arx and 0xFF shl 24) or
                            (rx and 0xFF shl 16) or
                            (gx and 0xFF shl 8) or
                            (bx and 0xFF)
                }

                // Format '0xRGB', always opaque
                // Where:
                // R, G and B are a hex values of 4-bit rgb color
                text.startsWith("0x") && text.length == 5 -> {
                    // Only exactly five characters match. An '0x' text of length seven matches no
                    // branch and throws.
                    val r = Integer.parseInt(text.subSequence(2, 3).toString(), 16)
                    val g = Integer.parseInt(text.subSequence(3, 4).toString(), 16)
                    val b = Integer.parseInt(text.subSequence(4, 5).toString(), 16)
                    val rx = r or (r and 0x0F shl 4)
                    val gx = g or (g and 0x0F shl 4)
                    val bx = b or (b and 0x0F shl 4)
                    (0xFF and 0xFF shl 24) or
                            (rx and 0xFF shl 16) or
                            (gx and 0xFF shl 8) or
                            (bx and 0xFF)
                }

                // Format '0xARGB', alpha comes first
                // Where:
                // A, R, G and B are a hex values of 4-bit argb color
                text.startsWith("0x") && text.length == 6 -> {
                    // Alpha is the first digit, so '0x8F00' becomes 0x88FF0000.
                    val r = Integer.parseInt(text.subSequence(3, 4).toString(), 16)
                    val g = Integer.parseInt(text.subSequence(4, 5).toString(), 16)
                    val b = Integer.parseInt(text.subSequence(5, 6).toString(), 16)
                    val a = Integer.parseInt(text.subSequence(2, 3).toString(), 16)
                    val arx = a or (a and 0x0F shl 4)
                    val rx = r or (r and 0x0F shl 4)
                    val gx = g or (g and 0x0F shl 4)
                    val bx = b or (b and 0x0F shl 4)
                    (arx and 0xFF shl 24) or
                            (rx and 0xFF shl 16) or
                            (gx and 0xFF shl 8) or
                            (bx and 0xFF)
                }

                // Format '0xRRGGBB', always opaque
                // Where:
                // R, G and B are a hex values of 8-bit rgb color
                text.startsWith("0x") && text.length == 8 -> {
                    val r = Integer.parseInt(text.subSequence(2, 4).toString(), 16)
                    val g = Integer.parseInt(text.subSequence(4, 6).toString(), 16)
                    val b = Integer.parseInt(text.subSequence(6, 8).toString(), 16)
                    val a = 0x000000ff
                    (a and 0xFF shl 24) or
                            (r and 0xFF shl 16) or
                            (g and 0xFF shl 8) or
                            (b and 0xFF)
                }

                // Format '0xAARRGGBB', alpha comes first
                // Where:
                // A, R, G and B are a hex values of 8-bit argb color
                text.startsWith("0x") && text.length > 8 -> {
                    // Alpha is read from the first two digits, and characters past index 10 are
                    // ignored, so '0x80FF0000' gives 0x80FF0000.
                    val r = Integer.parseInt(text.subSequence(4, 6).toString(), 16)
                    val g = Integer.parseInt(text.subSequence(6, 8).toString(), 16)
                    val b = Integer.parseInt(text.subSequence(8, 10).toString(), 16)
                    val a = Integer.parseInt(text.subSequence(2, 4).toString(), 16)
                    (a and 0xFF shl 24) or
                            (r and 0xFF shl 16) or
                            (g and 0xFF shl 8) or
                            (b and 0xFF)
                }

                else -> throw IllegalArgumentException("Can't parse $text")
            }
        }

    }
}
