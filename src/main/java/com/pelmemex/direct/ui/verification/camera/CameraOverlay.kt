/*
 * Draws an opaque black layer over the camera preview and cuts a transparent rounded window into
 * it, sized to the current document mode. Each onDraw pass recomputes the window size and position
 * into public fields. cropParams turns those fields into fractions of the view size. The fractions
 * are only meaningful after at least one draw. setOverlayMode changes the height-to-width ratio
 * and forces a redraw, so the window and the crop values are refreshed together.
 */
package com.pelmemex.direct.ui.verification.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.px

class CameraOverlay(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class OverlayMode {
        PASSPORT, CARD_ID, DRIVER_LICENSE, ADDRESS
    }

    private var backgroundColor: Int = 0
    private var strokeColor: Int = 0

    private lateinit var backgroundPaint: Paint
    private lateinit var clearPaint: Paint

    private lateinit var borderPaint: Paint

    var mode: OverlayMode? = null

    /**
     * Each ratio is the window's height divided by its width. For example, 0.734375 with clearW =
     * 1000 gives clearH = 734.375.
     */
    private val passportRatio = 1.398648648648649
    private val cardIdRatio = 0.734375
    private val driverLicenseRatio = 0.734375
    private val addressRatio = 1.398648648648649

    init {
        initPaints(context)
    }

    data class CropParams(
        val marginX: Float,
        val marginY: Float,
        val width: Float,
        val height: Float
    )

    /**
     * Every value is a fraction of the view's size, taken from the last onDraw. Before the first
     * draw all fields are 0, so each fraction is 0, or NaN if the view also has zero size. For
     * example, if 32.px is 84 on a 1080-wide view, marginX = 84/1080 ≈ 0.078 and width = 912/1080
     * ≈ 0.844.
     */
    val cropParams: CropParams
        get() = CropParams(
            marginX = leftPoint.toFloat() / width,
            marginY = topPoint.toFloat() / height,
            width = clearW.toFloat() / width,
            height = clearH.toFloat() / height
        )

    var clearW: Int = 0
    /**
     * This is a Double because it is clearW times a fractional ratio. It is truncated only where
     * it is turned into padding.
     */
    var clearH: Double = 0.0

    var leftPoint: Int = 0
    var topPoint: Int = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width
        val viewHeight = height

// ----------------- задний фон

        canvas.drawRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), backgroundPaint)

// ----------------- центральное окно
        val ratio = when (mode) {
            OverlayMode.PASSPORT -> passportRatio
            OverlayMode.CARD_ID -> cardIdRatio
            OverlayMode.DRIVER_LICENSE -> driverLicenseRatio
            OverlayMode.ADDRESS -> addressRatio
            // With no mode set, the window uses the passport proportions.
            null -> passportRatio
        }
        clearW = viewWidth - 2 * 32.px
        clearH = clearW * ratio

        // Because clearW is the width minus two side insets, this centres the window and works out
        // to 32.px.
        leftPoint = (viewWidth - clearW) / 2
        topPoint = 61.px

        val rectF = RectF(
            leftPoint.toFloat(),
            topPoint.toFloat(),
            (leftPoint + clearW).toFloat(),
            (topPoint + clearH).toFloat()
        )

        // Children of this layout are laid out below the window's bottom edge, so they sit beneath
        // the clear area rather than over it.
        setPadding(32.px, (topPoint + clearH).toInt(), 32.px, 0)

        canvas.drawRoundRect(rectF, 12.px.toFloat(), 12.px.toFloat(), clearPaint)

        // The border is drawn after the clear pass so its stroke stays visible over the edge of
        // the hole.
        canvas.drawRoundRect(rectF, 12.px.toFloat(), 12.px.toFloat(), borderPaint)
    }

    fun setOverlayMode(mode: OverlayMode) {
        this.mode = mode
        // Forces onDraw to run again, which recomputes the window and therefore cropParams.
        invalidate()
    }

    private fun initPaints(context: Context) {
        // A FrameLayout skips onDraw by default, so without this call nothing is drawn.
        setWillNotDraw(false)
        // With a software layer, the CLEAR mode below punches a transparent hole through to the
        // views underneath instead of leaving it black.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        backgroundColor = 0xFF00_00_00.toInt()
        strokeColor = 0xFFFFFFFF.toInt()

        backgroundPaint = Paint().apply {
            color = backgroundColor
        }

        clearPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        borderPaint = Paint().apply {
            color = strokeColor
        }.also {
            // A stroke of 4.px is centred on the window edge, so half of it lies inside the clear
            // area.
            it.style = Paint.Style.STROKE
            it.strokeWidth = 4.px.toFloat()
        }
    }
}
