// Stand-in for the document-capture SDK's bubble placement (the SDK is not served), written from the
// tree's CaptureFragment: the validation bubbles sit just above the capture rectangle once it is known.
package com.ixsafen.android.sdk.capture.ui.camera.util

import android.graphics.RectF
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import com.ixsafen.android.sdk.capture.ui.CaptureType

internal class ValidationBubblesOffsetDelegate(
    private val root: View,
    private val bubbleIds: List<Int>,
    private val captureType: CaptureType,
) : DefaultLifecycleObserver {

    fun onCaptureRegionSet(captureRegion: RectF) {
        bubbleIds.mapNotNull { root.findViewById<View>(it) }.forEach { bubble ->
            bubble.runOnLaidOut { bubble.y = (captureRegion.top - bubble.height).coerceAtLeast(0f) }
        }
    }

    private fun View.runOnLaidOut(action: () -> Unit) = if (isLaidOut) action() else post(action)
}
