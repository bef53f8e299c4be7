package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.feature.popup.partnership.presentation.PartnershipPopUpScreen
import com.pelmemex.feature.popup.partnership.presentation.PopUpPartnershipTea
import com.pelmemex.feature.popup.partnership.presentation.PopUpPartnershipViewModel

/**
 * The partnership pop-up with its own view model, as popup.partnership.PartnershipPopUpFragment shows it:
 * the opener hears "PartnershipPopUpFragment" when it shows, a failure shows its message, the progress
 * follows the confirmation, and confirming marks [notificationId] read.
 */
@Composable
fun PartnershipPopUp(modifier: Modifier = Modifier, notificationId: String?) {
    val viewModel: PopUpPartnershipViewModel = viewModel()
    val fragment = LocalView.current.findFragment<BaseFragment>()
    LaunchedEffect(viewModel) {
        fragment.router.sendResult("PartnershipPopUpFragment", Any())
        viewModel.event.collect { event ->
            when (event) {
                is PopUpPartnershipTea.Event.FailureEvent -> event.exception.localizedMessage?.let { fragment.showSnackbar(it) }
            }
        }
    }
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    if (viewState.isProceeding) fragment.fadeInProgress() else fragment.fadeOutProgress()
    PartnershipPopUpScreen(viewState, modifier, onConfirm = { viewModel.msg { PopUpPartnershipTea.Msg.ConfirmClicked(notificationId!!) } })
}
