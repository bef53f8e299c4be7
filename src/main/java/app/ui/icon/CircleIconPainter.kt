/*
 * Paints a one-character round badge as a Compose Painter. It draws a filled circle, a smaller
 * circle over it, then the character centered on top.
 */
package app.ui.icon

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

class CircleIconPainter(
    private val character: Char,
    private val textStyle: TextStyle,
    private val textMeasurer: TextMeasurer,
    private val foregroundColor: Color,
    private val backgroundColor: Color,
    override val intrinsicSize: Size = Size(24f, 24f)
) : Painter() {
    /**
     * Order matters: each layer covers the previous one, so reversing the draws would hide the
     * text or the inner circle. The first circle uses the default radius, half the smaller side:
     * at 24x24 that is 12, and the inner one is 10.
     */
    override fun DrawScope.onDraw() {
        drawCircle(
            color = backgroundColor
        )
        // Inner circle inset by 2px from the outer one
        drawCircle(
            color = foregroundColor,
            radius = size.minDimension / 2 - 2f
        )
        // The text is measured on every draw to get its pixel size for centering.
        val textLayoutResult = textMeasurer.measure(
            text = character.toString(),
            style = textStyle
        )
        // Half the measured size is taken off the center. For a 24x24 area and an 8x14 glyph box,
        // topLeft is (8, 5).
        drawText(
            textMeasurer = textMeasurer,
            text = character.toString(),
            topLeft = Offset(
                x = center.x - textLayoutResult.size.width / 2,
                y = center.y - textLayoutResult.size.height / 2
            ),
            style = textStyle
        )
    }
}
