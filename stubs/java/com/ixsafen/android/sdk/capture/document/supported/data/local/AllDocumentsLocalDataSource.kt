// Stand-in for the document-capture SDK (not served), written from the tree's AllDocumentsLocalDataSourceImpl: the
// supported documents and the countries' own names, as its country and document selection reads them.
package com.ixsafen.android.sdk.capture.document.supported.data.local

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument

interface AllDocumentsLocalDataSource {
    fun allSupportedDocuments(): List<SupportedDocument>

    fun getSupportedCountriesNativeNames(): Map<String, String>
}
