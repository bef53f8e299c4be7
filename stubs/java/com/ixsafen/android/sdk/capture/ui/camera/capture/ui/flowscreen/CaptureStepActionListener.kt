// Stand-in for the document-capture SDK's capture listener (the SDK is not served), written from the
// tree's CaptureFragment: its capture button, or a frame that auto capture takes.
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

internal fun interface CaptureStepActionListener {

    fun onCaptureStepAction(stepId: String?)
}
