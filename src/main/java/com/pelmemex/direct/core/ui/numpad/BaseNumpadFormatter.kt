package com.pelmemex.direct.core.ui.numpad

/**
 * Shapes what the Numpad shows and says when input stops taking digits.
 */
interface BaseNumpadFormatter {
    fun formatInput(s: String): String

    fun needStop(s: String): Boolean
}
