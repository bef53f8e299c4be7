// Stand-in for the document-capture SDK's info-step listener (the SDK is not served), written from
// InfoFragment: its two buttons report the step id.
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

internal interface InfoStepActionListener {

    fun onInfoStepConfirmAction(stepId: String?)

    fun onInfoStepDiscardAction(stepId: String?)
}
