/*
 * Shows DocumentsUploadForm as the entire content of a fragment built on ComposableBaseFragment.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.DocumentsUploadForm

class SettingsProfileDocumentsUploadFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        // The empty Modifier adds no size, padding or layout constraints.
        DocumentsUploadForm(Modifier)
    }
}
