// Stand-in for the document-capture SDK's camera frames (the SDK is not served; the camera is a device),
// written from the tree's CaptureFragment: a preview frame, and the kind that the document detector takes.
package com.ixsafen.android.sdk.capture.ui.camera

open class CameraFrame(val data: ByteArray, val width: Int, val height: Int)

class DocumentDetectionFrame(data: ByteArray, width: Int, height: Int) : CameraFrame(data, width, height)
