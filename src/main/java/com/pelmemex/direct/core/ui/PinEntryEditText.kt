/*
 * Watches its own text and hands the whole of it to one registered callback each time an edit
 * leaves the length at exactly pinLength, which is taken from android:maxLength or falls back to
 * 4. The watcher is attached at construction. allowInput, focus and clear let the owner lock the
 * field, focus it or empty it.
 */
package com.pelmemex.direct.core.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * A code field that reports the code once android:maxLength characters (4 when not set) are entered.
 */
class PinEntryEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * A null attrs, as when the view is built from code, also gives 4.
     */
    private val pinLength = attrs?.getAttributeIntValue(ANDROID_NAMESPACE, "maxLength", DEFAULT_PIN_LENGTH)
        ?: DEFAULT_PIN_LENGTH

    private var onPinEntered: ((String?) -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The check is for equality, not at-least: with pinLength 4 the fourth character
                // fires the callback, and clear() takes the length to 0 without firing it.
                if (s != null && s.length == pinLength) onPinEntered?.invoke(s.toString())
            }
        })
    }

    fun setOnPinEnteredListener(listener: (String?) -> Unit) {
        onPinEntered = listener
    }

    fun allowInput(allow: Boolean) {
        isEnabled = allow
        isFocusableInTouchMode = allow
    }

    /** Takes the focus and opens the keyboard. */
    fun focus() {
        requestFocus()
        // Posted so that the keyboard is requested on a later pass of the view's message queue,
        // after requestFocus; a missing InputMethodManager is skipped.
        post {
            context.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun clear() {
        text?.clear()
    }

    private companion object {
        const val ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android"
        const val DEFAULT_PIN_LENGTH = 4
    }
}
