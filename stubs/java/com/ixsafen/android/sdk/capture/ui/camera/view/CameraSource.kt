// Stand-in for the document-capture SDK's camera source (the SDK is not served): only its picture
// error, which the start activity receives.
package com.ixsafen.android.sdk.capture.ui.camera.view

internal class CameraSource {
    class TakePictureException(message: String) : Exception(message)
}
