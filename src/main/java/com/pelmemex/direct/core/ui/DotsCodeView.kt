/*
 * Asks for a strip seven dots wide and paints the circles in equal quarters of the width it gets,
 * in the theme's primary text color.
 */
package com.pelmemex.direct.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of four circles; the first setEnteredCount of them are filled.
 */
class DotsCodeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val dotsCount = 4

    private var enteredCount = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setEnteredCount(count: Int) {
        // Clamped so setEnteredCount(7) shows four filled dots and setEnteredCount(-1) shows none;
        // invalidate then schedules onDraw.
        enteredCount = count.coerceIn(0, dotsCount)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2 a dot is 32 px, so it asks for 224 x 32 px, four dots and three gaps, which
        // the parent's spec can override.
        val dotSize = (DOT_SIZE_DP * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(dotSize * (2 * dotsCount - 1), widthMeasureSpec),
            resolveSize(dotSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A full stroke is subtracted so the outline, reaching half a stroke past the radius,
        // stays inside the height.
        val radius = height / 2f - paint.strokeWidth
        val step = width.toFloat() / dotsCount
        paint.color = currentTextColor()
        for (i in 0 until dotsCount) {
            paint.style = if (i < enteredCount) Paint.Style.FILL_AND_STROKE else Paint.Style.STROKE
            canvas.drawCircle(step * i + step / 2, height / 2f, radius, paint)
        }
    }

    private fun currentTextColor(): Int {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        return attrs.getColor(0, 0xFF000000.toInt()).also { attrs.recycle() }
    }

    private companion object {
        const val DOT_SIZE_DP = 16
    }
}
