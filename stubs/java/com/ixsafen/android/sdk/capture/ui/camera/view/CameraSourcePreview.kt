// Stand-in for the document-capture SDK's camera preview (the SDK is not served; the camera is a
// device). Written from LivenessFlowStartActivity and the flow presenter: a picture is a blank JPEG
// frame of the preview's size; a video, once stopped, is that blank frame written to the output path
// (a cancelled one writes nothing).
package com.ixsafen.android.sdk.capture.ui.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixsafen.android.sdk.capture.ui.camera.MediaCaptureCallback
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.CameraRequirements
import java.io.ByteArrayOutputStream
import java.io.File

internal class CameraSourcePreview(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val pictureWidth: Int get() = width.coerceAtLeast(1)
    val pictureHeight: Int get() = height.coerceAtLeast(1)

    private var recording: Pair<MediaCaptureCallback, String>? = null

    fun setupTextureView() = Unit

    fun takePicture(shutter: Runnable?, callback: MediaCaptureCallback, autoFocus: Boolean) {
        shutter?.run()
        callback.onPictureCaptured(frame(), pictureWidth, pictureHeight)
    }

    fun startVideo(callback: MediaCaptureCallback, outputFilePath: String, captureConfig: CameraRequirements.VideoCaptureConfig) {
        recording = callback to outputFilePath
    }

    fun stopVideo(cancel: Boolean) {
        val (callback, path) = recording ?: return
        recording = null
        if (cancel) return callback.onVideoCanceled()
        val written = runCatching { File(path).writeBytes(frame()) }.isSuccess
        callback.onVideoCaptured(written, path.takeIf { written })
    }

    private fun frame(): ByteArray {
        val frame = Bitmap.createBitmap(pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888)
        return ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }
}
