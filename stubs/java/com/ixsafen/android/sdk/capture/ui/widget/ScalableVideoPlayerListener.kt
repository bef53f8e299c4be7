// Stand-in for the document-capture SDK's video player listener (the SDK is not served), written from
// CaptureResultFragment, which the player calls back.
package com.ixsafen.android.sdk.capture.ui.widget

internal interface ScalableVideoPlayerListener {
    fun onVideoStarted()
    fun onVideoFinished()
    fun onVideoPaused()
    fun onVideoError()
}
