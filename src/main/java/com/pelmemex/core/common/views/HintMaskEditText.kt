/*
 * Draws hintText one character per slot behind the typed text. Slots already covered by a typed
 * character are painted transparent and the rest light gray, so only the part still to type shows.
 * The XML hint seeds hintText, and setting it clears the built-in hint. onDraw paints the mask
 * first and the normal text over it, and both paints follow the view's text size on each measure
 * and setTextSize.
 */
package com.pelmemex.core.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that draws its hint text as a per-character mask
 * instead of the real hint; typed chars cover the mask.
 */
class HintMaskEditText
@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attributeSet, defStyleAttr) {

    private val textBounds = Rect()

    /**
     * Represents editable chars
     */
    private val hintPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
    }

    /**
     * Paints a transparent mask on editable text's chars
     */
    private val maskPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
    }

    var hintText: String = ""
        set(value) {
            field = value
            // Clearing the built-in hint keeps the framework from drawing it as well.
            hint = null
            postInvalidate()
        }

    init {
        hintText = hint?.toString() ?: ""
    }

    private fun drawMaskedText(canvas: Canvas) {
        val hintPaint = paint
        // Drawing starts half a hint character in. onDraw only calls this for non-empty hintText,
        // so hintText[0] can't fail here.
        var charOffsetX = hintPaint.measureText(hintText[0].toString()) / 2
        var charCounter = 0
        hintText.forEach { char ->
            val charWidth = if (charCounter < length()) {
                hintPaint.measureText(text, charCounter, charCounter + 1)
            } else {
                this.hintPaint.measureText(hintText, charCounter, charCounter + 1)
            }

            drawMaskChar(canvas, char, charCounter, charOffsetX)

            charOffsetX += charWidth
            charCounter++
        }
    }

    private fun drawMaskChar(canvas: Canvas, char: Char, charPos: Int, textOffsetX: Float) {
        val paint: Paint = if (length() <= charPos) hintPaint else maskPaint
        paint.getTextBounds(hintText, 0, hintText.length, textBounds)
        // The baseline centers the whole hint's text bounds vertically in the view.
        val textOffsetY = (height + textBounds.height()) / 2f
        canvas.apply {
            save()
            drawText(char.toString(), textOffsetX, textOffsetY, paint)
            restore()
        }
    }

    private fun updateTextSize() {
        // Converting from px to px returns textSize unchanged, so both paints copy the view's
        // current size.
        val textSizePx: Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, resources.displayMetrics)

        hintPaint.textSize = textSizePx
        maskPaint.textSize = textSizePx
    }

    override fun onDraw(canvas: Canvas) {
        if (hintText.isNotEmpty()) {
            drawMaskedText(canvas)
        }

        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        updateTextSize()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)

        updateTextSize()
    }
}
