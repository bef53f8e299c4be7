// Stand-in for the document-capture SDK's document label mapper (the SDK is not served), written from
// CaptureInfoPresenter: the upper-case label of the documents that have one (ID card, driving licence).
package com.ixsafen.android.sdk.capture.ui.model

import androidx.annotation.StringRes
import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.utils.CountryCode

internal data class DocumentUITextModel(@StringRes val uppercaseLabel: Int)

internal object DocumentUITextModelMapper {

    fun toDocumentUIModel(documentType: DocumentType, documentFormat: DocumentFormat?, countryCode: CountryCode?): DocumentUITextModel? =
        when (documentType) {
            DocumentType.NATIONAL_IDENTITY_CARD -> DocumentUITextModel(R.string.ixsafen_doc_capture_prompt_title_id)
            DocumentType.DRIVING_LICENCE -> DocumentUITextModel(R.string.ixsafen_doc_capture_prompt_title_license)
            else -> null
        }
}
