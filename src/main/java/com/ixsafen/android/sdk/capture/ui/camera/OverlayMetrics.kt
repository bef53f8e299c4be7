package com.ixsafen.android.sdk.capture.ui.camera

import android.graphics.RectF

/**
 * Measurements of the drawn capture overlay, passed to the listeners once it is laid out.
 * visibleCaptureRect is the capture rectangle as visible on screen.
 */
data class OverlayMetrics(
    val visibleCaptureRect: RectF,
)
