// Stand-in for the document-capture SDK's flow (the SDK is not served): what the start activity
// hands its back presses to, and the screens that take the camera's frames.
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow

internal fun interface BaseFlow {
    fun onBackPressed()

    interface CameraFrameListener {
        fun onNewCameraFrame(cameraFrame: com.ixsafen.android.sdk.capture.ui.camera.CameraFrame)
    }
}
