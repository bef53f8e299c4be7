// Stand-in for the unserved identity-verification SDK (Sumsub): the device's camera, which this host doesn't have.
// A picture is a blank JPEG frame of the size asked for, written to the file given; a video is one blank portrait frame.
package com.ixrevan.sns.camera

import android.graphics.Bitmap
import java.io.File

object CameraDevice {
    fun takePicture(file: File, width: Int, height: Int): File = file.apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    fun recordVideo(file: File): File = takePicture(file, 480, 640)
}
