/*
 * Draws the leading marker of one stepper row, picking its look from the step type alone. The
 * number parameter only matters for current and upcoming steps, where it is printed as text.
 * Current and upcoming steps share one layout and differ only in fill and text colour.
 */
package app.stepper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.R
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.image.FxImage

/**
 * Done steps show an image; current and upcoming steps show their number in a filled circle.
 */
@Composable
fun StepperIcon(
    stepType: StepType,
    number: Int,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    when (stepType) {
        StepType.DONE -> {
            FxImage(R.drawable.ic_stepper_done, testTag, modifier)
        }
        StepType.CURRENT, StepType.UPCOMING -> {
            // Order matters: size is fixed to 24dp before clipping, and the background is added
            // after the clip in Box, so the fill is drawn as a circle.
            val circleModifier = modifier
                .size(24.dp)
                .clip(CircleShape)
                .withAutoTestResId(testTag)
            // The current step gets a primary fill and upcoming steps a neutral one.
            val backgroundColor = if (stepType == StepType.CURRENT) {
                FxTheme.color.text.primary500
            } else {
                FxTheme.color.fill.c500
            }
            Box(
                modifier = circleModifier.background(backgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                // Turning off font padding and pinning the line height keeps the digit vertically
                // centred in the small circle.
                val style = FxTheme.typography.bodySAccent13.copy(
                    lineHeight = 13.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                )
                // The text colour pairs with the fill chosen above: white on the current step's
                // fill, black on the upcoming fill.
                val textColor = if (stepType == StepType.CURRENT) {
                    FxTheme.color.util.white
                } else {
                    FxTheme.color.util.black
                }
                Text(
                    text = number.toString(),
                    color = textColor,
                    style = style,
                )
            }
        }
    }
}
