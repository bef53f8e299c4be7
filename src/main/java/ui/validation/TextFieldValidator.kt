/*
 * Checks an EditText against rules in order and shows the first failing rule's error on its
 * TextInputLayout. Construction attaches a debounced watcher, so validation also runs 500 ms after
 * the last edit if the lifecycle is resumed then; remove detaches the watcher. While validation is
 * disabled, validate clears the error and returns true.
 */
package ui.validation

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import app.ui.IdleRunnable
import com.pelmemex.direct.core.ui.validation.Rule
import com.google.android.material.textfield.TextInputLayout

public class TextFieldValidator(
    private val rules: Array<out Rule>,
    private val editText: EditText,
    private val inputLayout: TextInputLayout,
    lifecycle: Lifecycle
) {

    private val watcher: TextWatcher = DebouncedWatcher(500L, lifecycle, this)

    private var isValidationDisabled: Boolean = false

    init {
        editText.addTextChangedListener(watcher)
    }

    public fun validate(): Boolean {
        if (!isValidationDisabled) {
            for (rule in rules) {
                val valueByType = editText.text.toString()
                if (!rule.isValid(valueByType)) {
                    inputLayout.error = rule.error(valueByType)
                    // Stops at the first failing rule, so only its error is shown and later rules
                    // are not checked.
                    return false
                }
            }
        }
        inputLayout.error = null
        return true
    }

    public fun disableValidation(value: Boolean) {
        isValidationDisabled = value
    }

    public fun remove() {
        editText.removeTextChangedListener(watcher)
    }

    // Validates once typing pauses for the given delay, and only while the lifecycle is resumed.
    private class DebouncedWatcher(
        private val delayMillis: Long,
        private val lifecycle: Lifecycle,
        private val validator: TextFieldValidator
    ) : TextWatcher {

        private val handler = Handler(Looper.getMainLooper())
        private var pendingRunnable: Runnable = IdleRunnable.INSTANCE

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // Cancels the pending check so the delay restarts on each edit: edits at 0 and 300 ms
            // give one validation at about 800 ms.
            handler.removeCallbacks(pendingRunnable)
            pendingRunnable = DebounceRunnable(lifecycle, s, validator).also {
                handler.postDelayed(it, delayMillis)
            }
        }

        private class DebounceRunnable(
            private val lifecycle: Lifecycle,
            private val s: Editable?,
            private val validator: TextFieldValidator
        ) : Runnable {

            override fun run() {
                // If the screen is not resumed when the delay ends, this check is dropped, not
                // retried.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    validator.validate()
                }
            }
        }
    }

    public companion object {

        /**
         * map runs every validator before all combines the results, so each field shows its own
         * error instead of stopping at the first invalid one.
         */
        public fun isValid(vararg validators: TextFieldValidator): Boolean =
            validators.map { it.validate() }.all { it }
    }
}
