// Stand-in for the document-capture SDK's flow (the SDK is not served): what the start activity
// hands its back presses to.
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow

internal fun interface BaseFlow {
    fun onBackPressed()
}
