// Stand-in for the document-capture SDK's step data (the SDK is not served), written from its
// callers: the document that a capture step photographs.
package com.ixsafen.android.sdk.capture.flow

import com.ixsafen.android.sdk.capture.DocumentType
import java.io.Serializable

data class CaptureStepDataBundle(val documentType: DocumentType?) : Serializable
