/*
 * Paints a round icon with a single character at its center. A full circle in the offset color is
 * drawn first, then a smaller circle in color on top, then the symbol text scaled to the painter's
 * size.
 */
package com.pelmemex.feature.trading.core.presentation.ui.painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

class DefaultIconPainter(
    val symbol: Char,
    val textStyle: TextStyle,
    val textMeasurer: TextMeasurer,
    val color: Color,
    val offset: Color,
) : Painter() {

    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {
        val sw = 2f
        val size = size
        drawCircle(
            color = this@DefaultIconPainter.offset,
        )
        // The radius is 2 px less than the outer circle's, which leaves a 2 px ring of the offset
        // color. Both circles default to the center of the draw area.
        drawCircle(
            color = color,
            radius = size.minDimension / 2 - sw,
        )

        // The font size is half the smaller side, so on a 48×48 px area the text is 24 px,
        // converted to sp.
        val newStyle = textStyle.copy(fontSize = (size.minDimension / 2).toSp())
        val layoutResult = textMeasurer.measure(symbol.toString(), newStyle)

        // Center the measured symbol inside the circle
        val x: Float = center.x - layoutResult.size.width / 2
        val y: Float = center.y - layoutResult.size.height / 2

        drawText(
            textMeasurer = textMeasurer,
            text = symbol.toString(),
            topLeft = Offset(x, y),
            style = newStyle,
        )
    }
}
