// Stand-in for the document-capture SDK's camera preview (the SDK is not served; the camera is a
// device). Written from LivenessFlowStartActivity: a picture is a blank JPEG frame of the preview's
// size; no video is recorded here, so a started video ends unsuccessful.
package com.ixsafen.android.sdk.capture.ui.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixsafen.android.sdk.capture.ui.camera.MediaCaptureCallback
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.CameraRequirements
import java.io.ByteArrayOutputStream

internal class CameraSourcePreview(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val pictureWidth: Int get() = width.coerceAtLeast(1)
    val pictureHeight: Int get() = height.coerceAtLeast(1)

    fun setupTextureView() = Unit

    fun takePicture(shutter: Runnable?, callback: MediaCaptureCallback, autoFocus: Boolean) {
        shutter?.run()
        val frame = Bitmap.createBitmap(pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888)
        val jpeg = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        callback.onPictureCaptured(jpeg, pictureWidth, pictureHeight)
    }

    fun startVideo(callback: MediaCaptureCallback, outputFilePath: String, captureConfig: CameraRequirements.VideoCaptureConfig) =
        callback.onVideoCaptured(false, null)
}
