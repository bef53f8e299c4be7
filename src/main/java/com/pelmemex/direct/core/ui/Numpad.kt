/*
 * Keeps typed digits as a raw string and reports each key press, and then the resulting text, to
 * numpadListener. The optional phoneFormatter decides when input stops growing and how onChange
 * shows the digits; without it onChange gets the raw digits twice.
 */
package com.pelmemex.direct.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.ImageButton
import android.widget.TextView
import com.pelmemex.direct.core.ui.numpad.BaseNumpadFormatter
import com.pelmemex.direct.core.ui.numpad.NumpadListener

/**
 * A 3x4 digit keypad: 1-9, then the left key, 0 and delete. The left key is the fingerprint key in
 * MODE_FINGERPRINT and the back key in MODE_DEFAULT.
 */
class Numpad(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {

    enum class ViewType { MODE_DEFAULT, MODE_FINGERPRINT }

    var numpadListener: NumpadListener? = null

    var phoneFormatter: BaseNumpadFormatter? = null

    var viewType: ViewType = ViewType.MODE_DEFAULT
        set(value) {
            field = value
            leftKey.setImageResource(
                if (value == ViewType.MODE_FINGERPRINT) android.R.drawable.ic_lock_lock
                else android.R.drawable.ic_menu_revert
            )
        }

    private var digits = ""

    /**
     * Must be declared above init: initializers run in source order, and init both adds this key
     * and sets viewType, whose setter uses it.
     */
    private val leftKey = ImageButton(context).apply {
        setBackgroundResource(0)
        setOnClickListener {
            if (viewType == ViewType.MODE_FINGERPRINT) numpadListener?.onFingerprintClick()
            else numpadListener?.onBackClick()
        }
    }

    init {
        columnCount = 3
        (1..9).forEach { addKey(digitKey(it.toString())) }
        addKey(leftKey)
        addKey(digitKey("0"))
        addKey(ImageButton(context).apply {
            setBackgroundResource(0)
            setImageResource(android.R.drawable.ic_input_delete)
            setOnClickListener { onDelete() }
        })
        // Assigning the initial value in a declaration skips the setter, so this call is what
        // gives the left key its first icon.
        viewType = ViewType.MODE_DEFAULT
    }

    fun clear() {
        digits = ""
        notifyChange()
    }

    private fun digitKey(digit: String) = TextView(context).apply {
        text = digit
        gravity = Gravity.CENTER
        textSize = 28f
        setOnClickListener { onDigit(digit) }
    }

    private fun addKey(key: View) {
        // Width 0 with weight 1 splits each row evenly into the three columns.
        addView(key, LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f)).apply {
            width = 0
            height = LayoutParams.WRAP_CONTENT
        })
    }

    /**
     * needStop is asked about the digits before appending; when it stops input, neither onNumClick
     * nor onChange fires.
     */
    private fun onDigit(digit: String) {
        // Digits past the formatter's stop length are dropped.
        if (phoneFormatter?.needStop(digits) == true) return
        digits += digit
        numpadListener?.onNumClick(digit)
        notifyChange()
    }

    private fun onDelete() {
        // Delete on empty input is ignored, with no listener call.
        if (digits.isEmpty()) return
        digits = digits.dropLast(1)
        numpadListener?.onDelClick()
        notifyChange()
    }

    private fun notifyChange() {
        // First the formatted text, then the raw digits; clear() sends this too, with empty
        // digits.
        numpadListener?.onChange(phoneFormatter?.formatInput(digits) ?: digits, digits)
    }
}
