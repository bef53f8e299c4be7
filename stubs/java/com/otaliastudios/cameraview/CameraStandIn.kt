package com.otaliastudios.cameraview

import android.graphics.Bitmap
import android.graphics.Color
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import java.io.ByteArrayOutputStream

/**
 * Stand-in for the device camera, which a host without one (Robolectric) lacks: hands a CameraView's capture code a
 * small picture made here (a JPEG, as a snapshot delivers it) through the view's own picture callbacks.
 */
object CameraStandIn {
    fun takePicture(view: CameraView, width: Int = 160, height: Int = 100) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        view.mCameraCallbacks.dispatchOnPictureTaken(PictureResult.Stub().apply {
            isSnapshot = true
            size = Size(width, height)
            facing = Facing.BACK
            format = PictureFormat.JPEG
            data = jpeg
        })
    }
}
