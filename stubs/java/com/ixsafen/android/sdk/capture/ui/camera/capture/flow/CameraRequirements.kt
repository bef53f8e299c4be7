// Stand-in for the document-capture SDK's camera requirement (the SDK is not served), written from
// LivenessFlowStartActivity: a photo, or a video with its capture config.
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow

internal sealed class CameraRequirements {
    object PhotoCapture : CameraRequirements()
    data class VideoCapture(val captureConfig: VideoCaptureConfig) : CameraRequirements()

    data class VideoCaptureConfig(val maxDurationMillis: Long)
}
