// Stand-in for the document-capture SDK's capture-info listener (the SDK is not served), written from
// CaptureInfoFragment: its button, the toolbar title of the document shown and a chosen format.
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle

internal interface CaptureInfoStepActionListener {

    fun onInfoStepAction(stepId: String?)

    fun onInfoStepToolbarTitle(titleResId: Int)

    fun onMetaDataEnriched(dataBundle: CaptureStepDataBundle)
}
