/*
 * A composable that renders the upload view model's LiveData as a list of document types, a
 * chosen-title line and an upload button. Tapping a type resets the confirmation and configures
 * fresh upload settings for it. The button stays disabled until the view model reports a confirmed
 * file. The first uploaded event closes the screen through MainActivity's router.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.direct.data.local.DocumentCategory
import com.pelmemex.direct.data.local.DocumentSide
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.SettingsProfileDocumentsUploadViewModel
import com.pelmemex.feature.verification.domain.model.DocumentType
import elrotor.ElroTorSettings
import resources.R as ResourcesR

// The newer documents upload screen (SettingsProfileDocumentsUploadFragment), over the view model of the built one
// (ProfileDocumentsUploadFragment): the document types that the server asks for, the one chosen, and the upload of
// its stored image once it is confirmed.

private fun titleOf(type: DocumentType): Int = when (type) {
    // Each listed type maps to its own title; any other type falls through to the generic one.
    DocumentType.CardCopies -> ResourcesR.string.ucm_cardcopiesType
    DocumentType.BankStatement -> ResourcesR.string.ucm_bankstatementType
    DocumentType.PelmemexInternalForms -> ResourcesR.string.ucm_internalformsType
    DocumentType.KycRequest -> ResourcesR.string.ucm_kycrequestType
    DocumentType.AccountingRequest -> ResourcesR.string.ucm_accountingrequestType
    else -> ResourcesR.string.ucm_otherType
}

@Composable
fun DocumentsUploadForm(modifier: Modifier = Modifier) {
    val model: SettingsProfileDocumentsUploadViewModel = viewModel()
    // Before the types load, orEmpty renders no rows.
    val types = model.documentTypes.observed().orEmpty()
    val settings = model.documentSettings.observed()
    // peekContent reads without consuming, so the flag holds on every recomposition; null or false
    // keeps upload disabled.
    val confirmed = model.documentConfirmed.observed()?.peekContent() == true
    // Once uploaded, the screen closes, as the built one does.
    val uploaded = model.documentUploaded.observed()?.contentIfNotHandled
    // Exit runs only when the consumed value is true and the foreground activity is a
    // MainActivity; otherwise the screen stays.
    LaunchedEffect(uploaded) {
        if (uploaded == true) (ForegroundActivity.activity as? MainActivity)?.router?.exit()
    }
    // Titles are resolved during composition because stringResource cannot be called from the
    // click lambda.
    val titles = types.map { stringResource(titleOf(it)) }
    Column(modifier) {
        // Shows the configured title, or the placeholder until a type is chosen.
        Text(settings?.title ?: stringResource(ResourcesR.string.ucm_doNotChooseDocumentName), Modifier.padding(8.dp).testTag("chosen"))
        types.forEachIndexed { index, type ->
            Text(
                titles[index],
                Modifier.testTag(type.name).clickable {
                    // A new type drops the confirmation of the file picked for the one before.
                    model.documentConfirm(false)
                    // Each tap creates a new file name and sets the front side, with the category
                    // derived from the tapped type.
                    model.configureDocumentSettings(
                        ElroTorSettings(
                            title = titles[index],
                            fileName = DocumentType.generateFileName(),
                            documentSide = DocumentSide.Front,
                            documentCategory = DocumentCategory.from(type),
                        ),
                    )
                }.padding(8.dp),
            )
        }
        // Enabled only while the confirmation flag read above is true.
        Button(onClick = model::uploadDocument, enabled = confirmed, modifier = Modifier.testTag("upload")) { Text("upload") }
    }
}
