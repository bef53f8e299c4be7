/*
 * Shows one legal document as a PDF inside a fragment. The document comes from the fragment
 * arguments and supplies both the viewer's name and its URL.
 */
package com.pelmemex.direct.ui.main.settings.legalInformation

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.LegalDocument
import unnamed.PdfViewer
import unnamed.argumentLazy

class GalleNexPdfFragment: ComposableBaseFragment(false, true) {
    /**
     * Read through the delegate under this key, so whoever creates the fragment must store the
     * document under the same key.
     */
    private val galleNex by argumentLazy<LegalDocument>("ARGUMENT_LEGAL_DOCS")

    @Composable
    override fun ScreenContent() {
        PdfViewer(
            name = galleNex.name,
            url = galleNex.url
        )
    }
}
