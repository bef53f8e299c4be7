/*
 * Draws the profile status screen from SettingsProfileStatusViewModel. It shows rows for the
 * questionnaire, identity, address and funding steps, and each row appears only once the model has
 * posted a value for it. On entry the model is asked to update, and each row is rebuilt from the
 * model's observed values as they change. A row whose step can still be done carries a tappable
 * text, which continues the questionnaire, calls model.verify() or starts funding through the
 * activity. A separate effect watches the model's legal checks and, when they are incomplete,
 * sends the app's router to the verification flow.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di2.AppScreens
import app.resources2.ResourceIds
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.settings.profileStatus.SettingsProfileStatusViewModel
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.verification.domain.model.LegalChecks
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen
import profile.status.ExtendedVerificationStatus
import profile.status.VerificationStatus

// The newer profile status screen (SettingsProfileStatusFragment), over the view model of the built one
// (ProfileStatusFragment): the questionnaire, identity, address and funding steps, each with its status, and their ways on.

@Composable
private fun statusText(status: VerificationStatus): String = stringResource(
    when (status) {
        // Pending reads as in review and Failed as declined. Any other value, Unknown included,
        // falls to the else branch and reads as not uploaded.
        VerificationStatus.Pending -> ResourceIds.statusInReview
        VerificationStatus.Approved -> ResourceIds.statusApproved
        VerificationStatus.Failed -> ResourceIds.statusDeclined
        else -> ResourceIds.statusNotUploaded
    },
)

@Composable
fun ProfileStatusForm(modifier: Modifier = Modifier) {
    val model: SettingsProfileStatusViewModel = viewModel()
    // Keyed on the model, so update runs once per model instance rather than on every
    // recomposition.
    LaunchedEffect(model) { model.update() }
    // Until the model posts a questionnaire status this is null, and the questionnaire row is left
    // out.
    val questionnaire = model.questionnaireStatus.observed()?.peekContent()
    val documents = model.identityAddressStatus.observed()
    val funded = model.fundStatus.observed()
    val depositAllowed = model.depositAllowed.observed()
    // An incomplete check opens the verification flow, as the built screen does.
    val checks = model.ixsafen.observed()?.contentIfNotHandled
    // Runs again each time the read checks value changes. Null or any outcome other than
    // Incomplete navigates nowhere, and so does a foreground activity that is not a MainActivity.
    LaunchedEffect(checks) {
        if (checks is LegalChecks.Incomplete) {
            (ForegroundActivity.activity as? MainActivity)?.router?.navigateTo(
                AppScreens.VerificationFlow(VerificationStepsScreen.toArguments(checks), true),
            )
        }
    }
    // One modifier serves both the identity and the address retry texts, so both call the same
    // model.verify().
    val verify = Modifier.clickable { model.verify() }.padding(8.dp)
    Column(modifier) {
        Text(stringResource(ResourceIds.profileStatusTitle), Modifier.padding(8.dp))
        // Any status other than Pending counts as done. Pending shows the in-review text plus the
        // link that continues the full registration.
        questionnaire?.let { status ->
            val done = status != Profile.Status.Pending
            Text("questionnaire: " + stringResource(if (done) ResourceIds.statusApproved else ResourceIds.statusInReview), Modifier.padding(8.dp))
            if (!done) Text("continueQuestionnaire", Modifier.clickable { model.continueFullRegistration() }.padding(8.dp))
        }
        documents?.let { status ->
            Text("identity: " + statusText(status.poiStatus), Modifier.padding(8.dp))
            // Retry is offered only for Failed or Unknown; Pending and Approved show the status
            // alone.
            if (status.poiStatus == VerificationStatus.Failed || status.poiStatus == VerificationStatus.Unknown) {
                Text("verifyIdentity", verify)
            }
            // NotNeeded maps to null, which hides the address row. For example, Failed becomes
            // VerificationStatus.Failed, which shows the declined text and verifyAddress.
            val address = when (status.porStatus) {
                ExtendedVerificationStatus.NotNeeded -> null
                ExtendedVerificationStatus.Pending -> VerificationStatus.Pending
                ExtendedVerificationStatus.Approved -> VerificationStatus.Approved
                ExtendedVerificationStatus.Failed -> VerificationStatus.Failed
                else -> VerificationStatus.Unknown
            }
            address?.let {
                Text("address: " + statusText(it), Modifier.padding(8.dp))
                if (it == VerificationStatus.Failed || it == VerificationStatus.Unknown) Text("verifyAddress", verify)
            }
        }
        funded?.let { Text("fund: " + stringResource(if (it) ResourceIds.statusApproved else ResourceIds.statusNotUploaded), Modifier.padding(8.dp)) }
        // Both values must be known. A null in either, as before the model posts, hides the fund
        // link.
        if (depositAllowed == true && funded == false) {
            Text("fund", Modifier.clickable { (ForegroundActivity.activity as? MainActivity)?.onFundClick() }.padding(8.dp))
        }
    }
}
