/*
 * Wraps the Compose Bell in a classic Android View so layouts or view code can host it, styled by
 * FxTheme. Callers set count and a click action. Count lives in Compose state, so each change
 * recomposes Bell with the new number.
 */
package com.pelmemex.feature.accounts.in_app_notifications.presentation.screen.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.inappnotifications.Bell
import app.theme.FxTheme

class BellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(
    context, attrs, defStyleAttr,
) {
    private val countState = mutableIntStateOf(0)
    /**
     * Plain field, not state: a new action reaches Bell only when Content next recomposes, such as
     * after count changes.
     */
    private var onClickAction: () -> Unit = { }

    var count: Int
        get() = countState.intValue
        set(value) { countState.intValue = value }

    fun setOnClickListener(action: () -> Unit) {
        onClickAction = action
    }

    @Composable
    override fun Content() {
        FxTheme {
            Bell(
                count,
                onClickAction,
            )
        }
    }
}
