package com.ixrevan.sns.internal.camera.capture

/**
 * Capture mode flags of the document camera: video capture and automatic capture.
 */
internal data class CaptureState(
    val isVideoCapture: Boolean,
    val isAutoCapture: Boolean,
)
