/*
 * Loads supported documents and country native names from bundled raw JSON resources. Each is
 * parsed with Gson on its first request and then cached in a field, with excluded document types
 * filtered out before caching. An empty value marks "not loaded", so an empty result is read again
 * on every call.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ResourceIds.raw
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentResponse
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.utils.RawResourceReader

@InternalIxsafenApi
internal open class AllDocumentsLocalDataSourceImpl(
    private val resourceReader: RawResourceReader,
    private val gson: Gson
) : AllDocumentsLocalDataSource {

    /**
     * Subclassing TypeToken keeps the generic Map<String, String> type at runtime, so Gson can
     * deserialize it despite type erasure.
     */
    private class GetSupportedCountriesNativeNamesTypeToken : TypeToken<Map<String, String>>()

    private var supportedDocuments: List<SupportedDocument> = emptyList()
    private var countryCodeNativeNameMap: Map<String, String> = emptyMap()

    override fun allSupportedDocuments(): List<SupportedDocument> {
        if (supportedDocuments.isEmpty()) {
            val response = gson.fromJson(
                /* json = */ resourceReader.read(raw.ixsafen_supported_documents),
                /* classOfT = */ SupportedDocumentResponse::class.java
            )
            // Entries whose type is in NOT_SUPPORTED_DOCUMENTS are dropped. For example, a file of
            // three documents that includes one visa caches two.
            supportedDocuments = response.data.filter { isSupportedDocument(it) }
        }
        return supportedDocuments
    }

    override fun getSupportedCountriesNativeNames(): Map<String, String> {
        if (countryCodeNativeNameMap.isEmpty()) {
            countryCodeNativeNameMap = gson.fromJson(
                /* json = */ resourceReader.read(raw.ixsafen_country_code_native_name_map),
                /* typeOfT = */ GetSupportedCountriesNativeNamesTypeToken().type,
            )
        }

        return countryCodeNativeNameMap
    }

    private fun isSupportedDocument(supportedDocument: SupportedDocument) =
        supportedDocument.documentType !in NOT_SUPPORTED_DOCUMENTS

    private companion object {
        val NOT_SUPPORTED_DOCUMENTS = listOf(DocumentType.VISA, DocumentType.WORK_PERMIT)
    }
}
