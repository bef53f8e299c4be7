/*
 * Applies a Compose DrawStyle to Android text paint as a span, so the spanned text is filled or
 * outlined. updateDrawState receives the paint used for the spanned characters. For Fill it sets
 * the FILL style. For Stroke it copies the width, miter, join, cap and path effect, converting the
 * Compose values through the two private mappers.
 */
package textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

public class DrawStyleSpan(
    private val drawStyle: DrawStyle,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is ignored. The Fill branch only sets the style and leaves the paint's
        // stroke fields as they were.
        paint?.let {
            when (drawStyle) {
                Fill -> {
                    it.style = Paint.Style.FILL
                }
                is Stroke -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = drawStyle.width
                    it.strokeMiter = drawStyle.miter
                    it.strokeJoin = toJoin(drawStyle.join)
                    it.strokeCap = toCap(drawStyle.cap)
                    // A null path effect clears any effect already set on the paint.
                    it.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }

    /**
     * Any cap not listed falls back to BUTT, and toJoin likewise falls back to MITER.
     */
    private fun toCap(cap: StrokeCap): Paint.Cap {
        return when (cap) {
            StrokeCap.Butt -> Paint.Cap.BUTT
            StrokeCap.Round -> Paint.Cap.ROUND
            StrokeCap.Square -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }

    private fun toJoin(join: StrokeJoin): Paint.Join {
        return when (join) {
            StrokeJoin.Miter -> Paint.Join.MITER
            StrokeJoin.Round -> Paint.Join.ROUND
            StrokeJoin.Bevel -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }
}
