/*
 * Draws a Material button whose height, corner radius and spinner size and stroke come from the
 * style's buttonSize, and whose colors, border and spinner tint come from its ProgressButtonColors
 * variant. While loading, the uppercase label turns invisible but keeps its layout space, and a
 * circular spinner is drawn centered over it. Taps during loading are dropped by a private guard
 * rather than by disabling the button.
 */
package app.uikit.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId

@Composable
fun FxProgressButton(
    text: String,
    style: Style,
    loading: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val buttonColors = style.buttonColors
    val buttonModifier = modifier
        .height(style.buttonSize.heightDp.dp)
    // Horizontal and vertical padding are fixed for every style.
    val horizontalPadding = 24.dp
    val verticalPadding = 0.dp

    val strokeWidth = style.buttonSize.progressStrokeWidth.dp
    val progressSize = style.buttonSize.progressSize.dp
    val radius = style.buttonSize.radiusDp.dp

    val buttonShape = RoundedCornerShape(radius)

    // Only the Outlined variant gets a 1dp border in its main color. Regular yields null, so
    // Button draws no border.
    val border = when (buttonColors) {
        is ProgressButtonColors.Outlined -> BorderStroke(
            width = 1.dp,
            color = colorResource(id = buttonColors.mainColor)
        )
        else -> null
    }

    // The positional arguments fill Material's background, content and disabled slots in that
    // order. For Regular, textColor fills both the enabled and disabled content slots, so the
    // label color does not change when the button is disabled.
    val colors = when (buttonColors) {
        is ProgressButtonColors.Outlined -> ButtonDefaults.outlinedButtonColors(
            colorResource(id = buttonColors.backgroundColor),
            colorResource(id = buttonColors.mainColor),
            colorResource(id = buttonColors.disabledMainColor)
        )
        is ProgressButtonColors.Regular -> ButtonDefaults.buttonColors(
            colorResource(id = buttonColors.backgroundColor),
            colorResource(id = buttonColors.textColor),
            colorResource(id = buttonColors.disabledBackgroundColor),
            colorResource(id = buttonColors.textColor),
        )
    }

    // enabled ignores loading, so a loading button keeps its enabled colors. Its taps are filtered
    // by onClickUnlessLoading instead.
    Button(
        onClick = { onClickUnlessLoading(loading, onClick) },
        modifier = buttonModifier,
        enabled = enabled,
        shape = buttonShape,
        border = border,
        colors = colors,
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding),
    ) {

        Box {
            // The label stays in place while loading so the button keeps its size
            Text(
                text = text.uppercase(),
                modifier = Modifier
                    .alpha(if (loading) 0f else 1f)
                    .align(Alignment.Center),
            )

            // The spinner is tinted like the button content: mainColor for Outlined, textColor for
            // Regular.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .progressSemantics()
                        .size(progressSize)
                        .withAutoTestResId("progressBarId"),
                    color = colorResource(
                        id = when (buttonColors) {
                            is ProgressButtonColors.Outlined -> buttonColors.mainColor
                            is ProgressButtonColors.Regular -> buttonColors.textColor
                        }
                    ),
                    strokeWidth = strokeWidth
                )
            }
        }
    }
}

/**
 * Forwards the click only when loading is false. For example, loading=true turns a tap into a
 * no-op.
 */
private fun onClickUnlessLoading(loading: Boolean, onClick: () -> Unit) {
    if (!loading) onClick()
}
