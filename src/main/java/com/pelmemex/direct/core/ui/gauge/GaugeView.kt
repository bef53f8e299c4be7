package com.pelmemex.direct.core.ui.gauge

import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Base of the gauge charts: holds the value with its bounds and the colour ranges, and lays the
 * chart out in a 400 by 400 square that subclasses scale to the view with scaleRatio.
 */
abstract class GaugeView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    var minValue = 0f
        set(value) { field = value; invalidate() }

    var maxValue = 100f
        set(value) { field = value; invalidate() }

    var value = 0f
        set(value) { field = value; invalidate() }

    val ranges = mutableListOf<GaugeRange>()

    val gaugeBackGround = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    val rectRight = 400f

    private var padding = 0f

    // The square inset by the padding, so a stroke centred on it stays inside the 400 square.
    val rectF: RectF?
        get() = RectF(padding, padding, rectRight - padding, rectRight - padding)

    val scaleRatio: Float
        get() = minOf(measuredWidth / rectRight, measuredHeight / rectRight)

    fun setPadding(padding: Float) {
        this.padding = padding
        invalidate()
    }

    fun addRange(range: GaugeRange) {
        ranges.add(range)
        invalidate()
    }

    // Share of the way from minValue to maxValue in percent, held to 0..100.
    fun getCalculateValuePercentage(value: Float): Float = when {
        value >= maxValue -> 100f
        value <= minValue -> 0f
        else -> (value - minValue) * 100f / (maxValue - minValue)
    }
}
