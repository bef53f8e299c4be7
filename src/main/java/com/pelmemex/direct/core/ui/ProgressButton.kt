/*
 * Hosts the FxProgressButton composable inside a classic Android View, so XML layouts and view
 * code can use it. The text, style and progress properties and the private enabled flag are
 * Compose snapshot state, so assigning them from view code recomposes Content with the new values.
 * Clicks go through one fixed lambda that reads the current listener only at click time. The
 * button's width follows the view's layout params.
 */
package com.pelmemex.direct.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import app.uikit.button.Style
import app.uikit.button.FxProgressButton
import app.uikit.button.ProgressButtonColors
import app.uikit.button.SpinnerSize
import app.resources2.ResourceIdsMain
import app.theme.FxTheme

class ProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {
    var text by mutableStateOf("")
    var style: Style by mutableStateOf(blueButtonStyle(SpinnerSize.SMALL))
    var progress: Boolean by mutableStateOf(false)

    /**
     * This stays one stable lambda that looks up onClickListener when invoked. onClickListener is
     * plain state, so changing it triggers no recomposition. Passing it straight into the
     * composable would keep calling whichever listener was set when Content last composed.
     */
    private val clickHandler = {
        onClickListener.invoke()
    }

    private var buttonEnabled: Boolean by mutableStateOf(true)
    private var onClickListener: () -> Unit = {}

    companion object ButtonStyleFactory {
        fun blueButtonStyle(spinnerSize: SpinnerSize): Style {
            return Style(
                spinnerSize, ProgressButtonColors.Regular(
                    ResourceIdsMain.resIdBlue,
                    ResourceIdsMain.resIdDisabledBlue,
                    ResourceIdsMain.resIdWhite
                )
            )
        }

        fun blueOutlineButtonStyle(spinnerSize: SpinnerSize): Style {
            return Style(
                spinnerSize, ProgressButtonColors.Outlined(
                    ResourceIdsMain.resIdOutlineBackground,
                    ResourceIdsMain.resIdBlue,
                    ResourceIdsMain.resIdBlue
                )
            )
        }
    }

    private fun applyWidthModifier(modifier: Modifier): Modifier {
        var resModifier = modifier
        // Only WRAP_CONTENT and MATCH_PARENT get a matching modifier. A fixed pixel width, such as
        // 120, matches neither branch and returns the modifier unchanged.
        when (layoutParams.width) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                resModifier = resModifier.wrapContentWidth()
            }

            ViewGroup.LayoutParams.MATCH_PARENT -> {
                resModifier = resModifier.fillMaxWidth()
            }
        }
        return resModifier
    }

    @Composable
    override fun Content() {
        FxTheme {
            FxProgressButton(
                text,
                style,
                progress,
                buttonEnabled,
                applyWidthModifier(Modifier),
                clickHandler
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // This mirrors the View enabled flag into Compose state, so the drawn button's disabled
        // look follows View.setEnabled calls.
        buttonEnabled = enabled
    }

    /**
     * This overload takes a Kotlin function and is separate from
     * View.setOnClickListener(OnClickListener). Only the function stored here is invoked by the
     * composable's clicks.
     */
    fun setOnClickListener(listener: () -> Unit) {
        onClickListener = listener
    }
}
