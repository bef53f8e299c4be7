/*
 * Adds a Compose modifier that paints a rounded, optionally blurred rectangle behind content as a
 * drop shadow. shadow chains the given shadowModifier with a drawBehind block. On each draw pass,
 * that block calls drawShadow with the current layout size, and a new Paint is built every time.
 */
package shadow

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun DrawScope.drawShadow(
    spread: Dp,
    offsetX: Dp,
    offsetY: Dp,
    blurRadius: Dp,
    color: Color,
    radius: Dp,
) {
    drawIntoCanvas {
        val paint =
            Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        val spreadPixel = spread.toPx()
        // The box grows by spread on every side and is then shifted by the offset. For example, a
        // 100x50 px box with spread 4, offsetX 2 and offsetY 0 spans left -2, top -4, right 106
        // and bottom 54.
        val leftPixel = (0f - spreadPixel) + offsetX.toPx()
        val topPixel = (0f - spreadPixel) + offsetY.toPx()
        val rightPixel = (size.width + spreadPixel) + offsetX.toPx()
        val bottomPixel = (size.height + spreadPixel) + offsetY.toPx()

        // A blur mask is set only for a nonzero radius, so the default draws a sharp-edged shape.
        if (blurRadius != 0.dp) {
            frameworkPaint.maskFilter =
                (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
        }
        frameworkPaint.color = (color.toArgb())
        // The same radius is used for both axes, so corners are circular. A radius of 0 gives
        // square corners.
        it.drawRoundRect(
            left = leftPixel,
            top = topPixel,
            right = rightPixel,
            bottom = bottomPixel,
            radiusX = radius.toPx(),
            radiusY = radius.toPx(),
            paint
        )
    }
}

fun Modifier.shadow(
    shadowModifier: Modifier = Modifier,
    color: Color = Color.Black,
    radius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp
): Modifier = this.then(
    shadowModifier.drawBehind {
        drawShadow(spread, offsetX, offsetY, blurRadius, color, radius)
    }
)
