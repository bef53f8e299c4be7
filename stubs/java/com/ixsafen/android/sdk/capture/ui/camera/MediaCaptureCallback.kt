// Stand-in for the document-capture SDK's camera callback (the SDK is not served), written from
// LivenessFlowStartActivity, which the camera preview calls back.
package com.ixsafen.android.sdk.capture.ui.camera

import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource

internal interface MediaCaptureCallback {
    fun onErrorTakingPicture(exception: CameraSource.TakePictureException)
    fun onPictureCaptured(data: ByteArray, pictureWidth: Int, pictureHeight: Int)
    fun onVideoCanceled()
    fun onVideoCaptured(isSuccess: Boolean, fileName: String?)
    fun onVideoTimeoutExceeded()
}
