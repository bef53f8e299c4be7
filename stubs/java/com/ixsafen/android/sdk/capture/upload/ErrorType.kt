// Stand-in for the document-capture SDK's upload error kinds (the SDK is not served), written from
// LivenessFlowStartActivity's error dialog.
package com.ixsafen.android.sdk.capture.upload

internal sealed class ErrorType {
    object Network : ErrorType()
    data class InvalidCertificate(val message: String) : ErrorType()
    object TokenExpired : ErrorType()
    object Generic : ErrorType()
}
