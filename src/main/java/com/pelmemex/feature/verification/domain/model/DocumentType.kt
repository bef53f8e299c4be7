/*
 * Enumerates document kinds and holds MIME type strings, plus a helper that builds a timestamped
 * file name.
 */
package com.pelmemex.feature.verification.domain.model

enum class DocumentType {
    Id,
    Address,
    CardCopies,
    BankStatement,
    PelmemexInternalForms,
    KycRequest,
    AccountingRequest,
    Other,
    Unknown;

    companion object {
        const val INTENT_MIME_TYPE_PDF = "application/pdf"
        const val INTENT_MIME_TYPE_ALL = "*/*"
        const val INTENT_MIME_TYPE_JPEG = "image/jpeg"
        const val INTENT_MIME_TYPE_JPG = "image/jpg"
        const val INTENT_MIME_TYPE_PNG = "image/png"

        fun generateFileName(mimeType: String = INTENT_MIME_TYPE_JPEG): String {
            // Only the PDF type yields a .pdf name; any other string, PNG included, yields img_
            // with .jpg, and two same-millisecond calls repeat a name.
            val fileName = when (mimeType) {
                INTENT_MIME_TYPE_PDF -> "pdf_${System.currentTimeMillis()}.pdf"
                else -> "img_${System.currentTimeMillis()}.jpg"
            }
            return fileName
        }
    }
}
