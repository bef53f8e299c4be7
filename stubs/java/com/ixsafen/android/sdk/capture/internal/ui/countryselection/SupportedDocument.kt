// Stand-in for the document-capture SDK (not served), written from the tree's AllDocumentsLocalDataSourceImpl: the
// supported-documents file's entries (a country's document kind) and the file's top object.
package com.ixsafen.android.sdk.capture.internal.ui.countryselection

import com.ixsafen.android.sdk.capture.DocumentType

data class SupportedDocument(val countryCode: String, val documentType: DocumentType)

class SupportedDocumentResponse(val data: List<SupportedDocument>)
