/*
 * Shows a partnership pop-up in Compose and, when the user confirms, passes the stored
 * notification id from its arguments to the view model as a ConfirmClicked message. Failure events
 * from the view model appear as snackbars, and the view state's isProceeding flag switches a
 * progress indicator on or off.
 */
package popup.partnership

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.args
import com.pelmemex.direct.ui.main.popup.partnership.PartnershipPopUpFragmentBase
import com.pelmemex.feature.popup.partnership.presentation.PartnershipPopUpScreen
import com.pelmemex.feature.popup.partnership.presentation.PopUpPartnershipTea
import com.pelmemex.feature.popup.partnership.presentation.PopUpPartnershipViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PartnershipPopUpFragment : PartnershipPopUpFragmentBase() {
    /**
     * Read from the bundle that newInstance fills under this key, so create the fragment through
     * newInstance.
     */
    private val storedNotificationId by args<String>(ARG_STORED_NOTIFICATION_ID)

    private val viewModel: PopUpPartnershipViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        LaunchedEffect(viewModel.event) {
            // A failure whose exception has no localized message shows no snackbar.
            viewModel.event.collect { event ->
                when (event) {
                    is PopUpPartnershipTea.Event.FailureEvent -> event.exception.localizedMessage?.let { showSnackbar(it) }
                }
            }
        }
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // This check runs again on each recomposition, so each new view state fades the progress
        // indicator in or out.
        if (viewState.isProceeding) {
            fadeInProgress()
        } else {
            fadeOutProgress()
        }
        PartnershipPopUpScreen(
            viewState,
            onConfirm = { viewModel.msg { PopUpPartnershipTea.Msg.ConfirmClicked(storedNotificationId) } }
        )
    }

    companion object {
        private const val ARG_STORED_NOTIFICATION_ID = "ARG_STORED_NOTIFICATION_ID"

        fun newInstance(storedNotificationId: String): PartnershipPopUpFragment =
            PartnershipPopUpFragment().apply {
                arguments = bundleOf(ARG_STORED_NOTIFICATION_ID to storedNotificationId)
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        overrideBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation with a saved state, each time sending an
        // empty Any under this string key.
        router.sendResult("PartnershipPopUpFragment", Any())
    }
}
