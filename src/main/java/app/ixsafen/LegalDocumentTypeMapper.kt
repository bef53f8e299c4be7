package app.ixsafen

import com.pelmemex.feature.verification.domain.model.DocumentType
import com.ixsafen.android.sdk.capture.DocumentType as CapturedDocumentType

/**
 * Every document the capture SDK reports is an identity document, so it counts as Id; a capture
 * without a document gives Unknown.
 */
class LegalDocumentTypeMapper {
    fun map(type: CapturedDocumentType?): DocumentType =
        if (type == null) DocumentType.Unknown else DocumentType.Id
}
