package com.pelmemex.direct.core.ui.numpad

/**
 * Key presses of a Numpad. onChange gets the formatted text and the raw digits after every change.
 */
interface NumpadListener {
    fun onNumClick(s: String)

    fun onBackClick()

    fun onDelClick()

    fun onChange(text: String, extra: String)

    fun onFingerprintClick()
}
