// Stand-in for the document-capture SDK's result-step listener (the SDK is not served), written from
// CaptureResultFragment: its confirm and discard report the step id.
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

internal interface ResultStepActionListener {

    fun onResultStepConfirmAction(stepId: String?)

    fun onResultStepDiscardAction(stepId: String?)
}
