// Stand-in for the document-capture SDK's progress-step listener (the SDK is not served), written from
// CaptureProgressFragment: each tick of the countdown and its end report the step id.
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

internal interface ProgressStepActionListener {

    fun onProgressUpdate(progress: Int, stepId: String?)

    fun onProgressStepTimerEnd(stepId: String?)
}
