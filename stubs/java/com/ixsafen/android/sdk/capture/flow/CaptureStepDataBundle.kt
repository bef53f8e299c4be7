// Stand-in for the document-capture SDK's step data (the SDK is not served), written from its
// callers: the document that a capture step photographs, its country and format. Only ID cards of
// South Africa and Italy, and driving licences of France and Germany, come folded (the capture info
// screen has their folded overlays).
package com.ixsafen.android.sdk.capture.flow

import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import java.io.Serializable

data class CaptureStepDataBundle @JvmOverloads constructor(
    val documentType: DocumentType?,
    val captureType: CaptureType? = CaptureType.DOCUMENT,
    val countryCode: CountryCode? = null,
    val documentFormat: DocumentFormat? = null,
    val captureVariant: String? = null,
    val docSide: String? = null,
) : Serializable {

    fun isFoldedDocumentSupported(): Boolean = when (documentType) {
        DocumentType.NATIONAL_IDENTITY_CARD -> countryCode == CountryCode.ZA || countryCode == CountryCode.IT
        DocumentType.DRIVING_LICENCE -> countryCode == CountryCode.FR || countryCode == CountryCode.DE
        else -> false
    }
}
