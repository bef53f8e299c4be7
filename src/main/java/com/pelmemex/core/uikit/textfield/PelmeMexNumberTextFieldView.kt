/*
 * Wraps the Compose number text field in a classic Android View so that View-based layouts can
 * host it. Its public properties are backed by Compose state, so setting any of them redraws the
 * field. Each edit stores the new decimal in decimalValue, then hands it to an optional debounced
 * listener. That listener submits only the last value after a quiet period, and only while the
 * given lifecycle is at least RESUMED. Until setTextChangeListener is called, edits only update
 * decimalValue.
 */
package com.pelmemex.core.uikit.textfield

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import app.theme.FxTheme
import app.uikit.textfield.PelmeMexNumberTextField
import java.math.BigDecimal

public class PelmeMexNumberTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * Holds a string resource id, resolved in Content; null shows an empty label.
     */
    public var label: Int? by mutableStateOf(null)

    public var error: String? by mutableStateOf(null)

    public var decimalValue: BigDecimal? by mutableStateOf(null)

    /**
     * The default accepts every value.
     */
    public var validator: (BigDecimal) -> Boolean by mutableStateOf<(BigDecimal) -> Boolean>({ true })

    private var textChangeListener: DebouncedChangeListener? = null

    /**
     * Kept as a field so that every recomposition passes the same function instance.
     */
    private val decimalChangeHandler: (BigDecimal?) -> Unit = { decimal ->
        decimalValue = decimal
        textChangeListener?.onChange(decimal)
    }

    @Composable
    override fun Content() {
        FxTheme {
            val errorVal = error
            val validatorVal = validator
            val labelVal = label

            PelmeMexNumberTextField(
                decimal = decimalValue,
                errorRes = null,
                label = labelVal?.let { stringResource(it) }.orEmpty(),
                onValueChange = decimalChangeHandler,
                errorText = errorVal,
                validate = validatorVal
            )
        }
    }

    public fun setTextChangeListener(
        parentLifecycle: Lifecycle,
        submitDelayMillis: Long,
        onValueSubmitted: (BigDecimal?) -> Unit
    ) {
        textChangeListener = DebouncedChangeListener(parentLifecycle, submitDelayMillis, onValueSubmitted)
    }

    private class DebouncedChangeListener(
        private val lifecycle: Lifecycle,
        private val submitDelayMillis: Long,
        private val onValueSubmitted: (BigDecimal?) -> Unit
    ) {
        private var handler = Handler(Looper.getMainLooper())
        /**
         * Starts as a no-op, so the first removeCallbacks call has a valid target.
         */
        private var pendingRunnable: Runnable = Runnable { }

        fun onChange(decimal: BigDecimal?) {
            // With a 500 ms delay, edits at 0 ms and 200 ms leave one submission, at 700 ms,
            // carrying the second value.
            handler.removeCallbacks(pendingRunnable)
            pendingRunnable = Runnable { notifySubmitIfResumed(decimal) }
            handler.postDelayed(pendingRunnable, submitDelayMillis)
        }

        private fun notifySubmitIfResumed(decimal: BigDecimal?) {
            // Checked when the timer fires; a value whose timer fires while paused is dropped, not
            // delivered later.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                onValueSubmitted(decimal)
            }
        }
    }
}
