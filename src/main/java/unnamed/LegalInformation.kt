package unnamed

import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.GalleNex
import com.pelmemex.direct.ui.main.settings.legalInformation.GalleNexPdfFragment
import com.pelmemex.direct.ui.main.settings.legalInformation.SettingsGalleNexViewModel

// The newer legal information (SettingsLegalInformationFragment) and its PDF screen (GalleNexPdfFragment), over the
// legal documents' view model of the older LegalInformationFragment.

/** A legal document: its name and the url of its PDF. */
typealias LegalDocument = GalleNex

/** The documents of the profile's authority; each opens in the PDF screen. */
@Composable
fun LegalInformationScreen(modifier: Modifier = Modifier) {
    val fragment = LocalView.current.findFragment<BaseFragment>()
    val model: SettingsGalleNexViewModel = viewModel()
    var documents by remember { mutableStateOf(emptyList<GalleNex>()) }
    DisposableEffect(model) {
        val owner = fragment.viewLifecycleOwner
        model.galleNex.observe(owner, Observer { documents = it })
        model.getGalleNex()
        onDispose { model.galleNex.removeObservers(owner) }
    }
    Column(modifier) {
        documents.forEach { document ->
            Text(document.label, Modifier.clickable {
                fragment.router.navigateTo(FragmentScreen("GalleNexPdf") {
                    GalleNexPdfFragment().apply { arguments = bundleOf("ARGUMENT_LEGAL_DOCS" to document) }
                })
            }.padding(8.dp))
        }
    }
}

/** The document's name over its PDF, rendered by the same viewer page as the older GalleNexFragment's. */
@Composable
fun PdfViewer(name: String, url: String) {
    Column {
        Text(name, Modifier.padding(8.dp))
        AndroidView({ context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url))
            }
        })
    }
}
