// Stand-in for the document-capture SDK's overlay view (the SDK is not served), written from the tree's
// CaptureFragment: who is told where the capture rectangle was drawn.
package com.ixsafen.android.sdk.capture.ui.camera

internal class OverlayView {
    fun interface Listener {
        fun onOverlayMetrics(overlayMetrics: OverlayMetrics)
    }
}
