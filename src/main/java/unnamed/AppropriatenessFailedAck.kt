package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.Screens
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.appropriatenessfailed.impl.presentation.viewmodel.AppropriatenessFailedAckViewModel
import kotlinx.coroutines.flow.Flow

// The newer acknowledgement of a failed appropriateness test (AppropriatenessFailedAckFragment): it is handed the
// cooling-off case, the user's authority and the warnings still to show, and its view model either goes on
// (verification required) or opens the demo account's creation.

/** A warning still to show after the acknowledgement, by its code. */
data class AppropriatenessPage(val code: String)

sealed interface AckEvent
data object AckConfirmed : AckEvent

data object AckTappedEvent

data class AckInternalState(val verificationRequired: Boolean, val docs: Authority, val flow: List<AppropriatenessPage>)

data class AckViewState(val titleText: Int, val ackButtonText: Int)

typealias AppropriatenessFailedAckEventSink = AnalyticsTracker4

/** The profile as it stands, which the acknowledgement keeps observed while it shows. */
class AppropriatenessDataSource(private val profiles: Flow<Any?>) {
    fun forDocs(docs: Authority): Flow<Any?> = profiles
}

/** Where the acknowledgement leads: the main screen's tabs once the test's outcome is acknowledged. */
class AppropriatenessInteractor(val router: Router) {
    fun verify(docs: Authority, flow: List<AppropriatenessPage>) = router.navigateTo(Screens.Main())
}

/** The account-creation form's arguments: a real or (false) a demo account. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VerificationFlowArgs(isReal: Boolean, checks: Nothing?, source: Any?): Creator<Context, Intent> =
    Creator { FabricateAccountActivity.createIntent(it, isReal) }

@Composable
fun AppropriatenessFailedAckScreen(
    coolingOffCase: Boolean,
    authority: Authority,
    remainingWarningCodes: List<String>,
    modifier: Modifier = Modifier,
) {
    val model: AppropriatenessFailedAckViewModel = viewModel()
    val state by model.uiStateFlow.collectAsStateWithLifecycle()
    Column(modifier) {
        Text(stringResource(state.titleText), Modifier.padding(8.dp))
        Text(stringResource(state.ackButtonText), Modifier.clickable { model.dispatch(AckConfirmed) }.padding(8.dp))
    }
}
