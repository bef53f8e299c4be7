// Stand-in for the document-capture SDK's capture screen base (the SDK is not served), written from
// CaptureProgressFragment: a flow screen with the capture overlay in its overlay container. The overlay
// marks the document frame (an ID-1 card's shape, centred, with a margin); once laid out, its visible
// rectangle is reported to the screen, which may lay a document's outline over it.
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import android.widget.FrameLayout
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.utils.runOnMeasured

internal abstract class BaseCaptureFragment : FlowFragment() {

    abstract val overlayContainer: FrameLayout

    abstract fun onOverlayMetrics(overlayMetrics: OverlayMetrics)

    protected fun attachOverlay(screenConfig: ScreenConfig) {
        val container = overlayContainer
        container.runOnMeasured {
            if (view == null) return@runOnMeasured
            val width = container.width * (1 - 2 * MARGIN)
            val height = width / CARD_RATIO
            val left = container.x + container.width * MARGIN
            val top = container.y + (container.height - height) / 2
            onOverlayMetrics(OverlayMetrics(RectF(left, top, left + width, top + height)))
        }
    }

    /** Shows the outline drawable over the visible capture rectangle. */
    protected fun showOverlay(image: ImageView, @DrawableRes drawableResId: Int, rect: RectF) {
        image.setImageResource(drawableResId)
        image.layoutParams = image.layoutParams.apply {
            width = rect.width().toInt()
            height = rect.height().toInt()
        }
        image.x = rect.left
        image.y = rect.top
        image.visibility = View.VISIBLE
    }

    /** Places the container just under the capture rectangle, whose bottom is given. */
    protected fun View.setBottomContainerMargin(bottom: Float) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = bottom.toInt()
            layoutParams = it
        }
    }

    @JvmName("setBottomMargin")
    protected fun setBottomContainerMargin(container: View, bottom: Float) = container.setBottomContainerMargin(bottom)

    private companion object {
        const val MARGIN = 0.1f
        const val CARD_RATIO = 1.586f
    }
}
