/*
 * Hosts a Compose checkbox inside the classic View hierarchy. Its checked and enabled flags are
 * backed by Compose state, so setting them from View code recomposes Content. setEnabled copies
 * the View's enabled flag into that state, which keeps the drawn checkbox in step with the View.
 */
package com.pelmemex.direct.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import checkbox.FxGreenImageCheckBox
import androidx.compose.ui.graphics.Color as Color2
import app.theme.FxTheme

class ComposeCheckbox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * This is snapshot state, so each write through isChecked schedules a recomposition of
     * Content.
     */
    private val checked = mutableStateOf(false)

    var isChecked: Boolean
        get() = checked.value
        set(value) {
            checked.value = value
        }

    private var clickListener: (() -> Unit)? = null

    private val checkEnabled = mutableStateOf(true)

    private var isCheckEnabled: Boolean
        get() = checkEnabled.value
        set(value) {
            checkEnabled.value = value
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Without this line, the checkbox would keep its enabled look after the View is disabled.
        isCheckEnabled = enabled
    }

    fun setOnClickListener(clickListener: () -> Unit) {
        this.clickListener = clickListener
    }

    @Composable
    override fun Content() {
        FxTheme(color = Color2.Transparent) {
            FxGreenImageCheckBox(isChecked, "checkBox", Modifier, isCheckEnabled)
        }
    }
}
