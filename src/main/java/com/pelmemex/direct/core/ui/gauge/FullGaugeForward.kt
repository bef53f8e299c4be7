package com.pelmemex.direct.core.ui.gauge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import app.ui.getPx

/**
 * Class FullGaugeForward is used to draw gauge chart as a 360-degree circle.
 */

open class FullGaugeForward : GaugeView {

    protected var sweepAngle = 360f
    protected var startAngle = 270f
    protected var gaugeBGWidth = getPx(4).toFloat()
    // region constructors
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initGauge()
    }
    // endregion

    private fun calculateArcAngle(value: Float): Float {
        // Percentage scaled to the sweep, e.g. 50% of 360 gives 180 degrees.
        return sweepAngle / 100 * getCalculateValuePercentage(value)
    }

    /**
     * Method drawValueArc is used to draw a value arc on the chart
     * @param canvas - Canvas object for the chart drawing
     */
    private fun drawValueArc(canvas: Canvas) {
        // At 0% angle is -90 with a 360 sweep, a full circle; at 25% angle is 0 with a 270 sweep;
        // at 100% angle is 270 with no sweep. The arc always ends at 270.
        val angle = calculateArcAngle(value) - 90f
        rectF?.let {  rectF -> canvas.drawArc(rectF, angle, 270f - angle, false, createValuePaint(value))
        }
    }

    private fun createValuePaint(value: Float) : Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeWidth = gaugeBGWidth
        paint.style = Paint.Style.STROKE
        paint.color = gaugeBackGround.color
        paint.strokeCap = Paint.Cap.ROUND
        // Later ranges win. A range lying wholly below the value also sets the colour, so a value
        // above every range takes the last such range's colour. With no match, the background
        // colour stays.
        for (range in ranges) {
            if (range.to <= value) {
                paint.color = range.color
            }
            if (range.from <= value && range.to >= value) {
                paint.color = range.color
            }
        }
        return paint
    }

    /**
     * Method initGauge is used to initialize the gauge for drawing
     */
    private fun initGauge() {
        gaugeBackGround.strokeWidth = gaugeBGWidth
        // Half the stroke width as padding keeps the stroke from being clipped at the edges.
        setPadding(gaugeBGWidth / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // save and restore confine the translate and scale to the gauge drawing.
        canvas.save()
        canvas.translate(width / 2f - rectRight / 2f * scaleRatio,
            height / 2f - 200f * scaleRatio
        )
        canvas.scale(scaleRatio, scaleRatio)
        rectF?.let { rectF -> canvas.drawArc(rectF, startAngle, sweepAngle, false, gaugeBackGround) }
        drawValueArc(canvas)
        canvas.restore()
    }
}
