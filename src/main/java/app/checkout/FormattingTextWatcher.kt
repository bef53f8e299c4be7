/*
 * Base TextWatcher that replaces the whole text with the subclass's format result after each edit;
 * a flag stops its own replace from being formatted again.
 */
package app.checkout

import android.text.Editable
import android.text.TextWatcher

internal abstract class FormattingTextWatcher : TextWatcher {

    private var isFormatting = false
    private var textAdded = false

    abstract fun format(sourceString: String, added: Boolean): String

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // no-op
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // True when the edit removed or overwrote existing characters, e.g. a backspace gives
        // before = 1; format receives this as added.
        textAdded = before > 0
    }

    override fun afterTextChanged(editable: Editable) {
        // This is the nested callback caused by this watcher's own replace below, so it is skipped
        // and the flag reset.
        if (isFormatting) {
            isFormatting = false
            return
        }

        val source = editable.toString()
        val formatted = format(source, textAdded)

        // No replace when nothing changes, which ends the cycle without a nested callback.
        if (source == formatted) {
            isFormatting = false
            return
        }

        isFormatting = true
        editable.replace(0, source.length, formatted)
    }

}
