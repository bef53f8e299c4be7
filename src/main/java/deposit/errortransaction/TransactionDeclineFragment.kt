/*
 * Shows the failed-deposit screen from TransactionDeclineViewModel state and turns the screen's
 * four actions into navigation. newInstance stores the transaction id under
 * "group_transaction_id", and bind reads it back under the same key and passes it to the view
 * model. ScreenContent collects the view model's viewState for rendering and shows
 * ShowErrorMessage events as a snackbar, so both keys must stay identical.
 */
package deposit.errortransaction

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.wallet.errortransaction.HiltTransactionDeclineFragment
import com.pelmemex.feature.deposit.result.presentation.viewmodel.error.DepositErrorResultData
import com.pelmemex.feature.deposit.result.presentation.viewmodel.error.TransactionDeclineViewModel
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import app.di2.AppScreens
import app.resources2.ResourceIds
import dagger.hilt.android.AndroidEntryPoint
import deposit.result.ui.TransactionFailedScreen
import deposit.state2.DepositViewState
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransactionDeclineFragment : HiltTransactionDeclineFragment() {

    /**
     * Scoped to this fragment, so the state survives configuration changes.
     */
    private val viewModel by viewModels<TransactionDeclineViewModel>()

    @Composable
    override fun ScreenContent() {
        // Recomposes on each state change and pauses collection while the lifecycle is below
        // STARTED.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // remember keeps one SnackbarHostState across recompositions.
        val snackbarHostState = remember { SnackbarHostState() }
        // Keyed on Unit, so it starts once when the composable enters composition and is cancelled
        // when it leaves.
        LaunchedEffect(Unit) {
            // Captured here because inside the launch below, `this` refers to the launched
            // coroutine instead.
            val effectScope = this
            val events = viewModel.events
            // Collect one-off events while the fragment is at least started
            launch(AndroidUiDispatcher.Main) {
                // Restarts collection each time the fragment is started and cancels it when the
                // fragment is stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { event ->
                        if (event is DepositErrorResultData.Event.ShowErrorMessage) {
                            // Launched in the effect's scope so that showSnackbar, which suspends
                            // while the snackbar is shown, does not hold up collection of later
                            // events.
                            effectScope.launch {
                                // A null event message falls back to the default error string.
                                snackbarHostState.showSnackbar(
                                    message = event.message ?: getString(ResourceIds.default_error_message),
                                    duration = SnackbarDuration.Long,
                                )
                            }
                        }
                    }
                }
            }
        }
        TransactionFailedScreen(
            heading = viewState.errorTitle,
            message = viewState.errorDescription,
            countryCode = viewState.countryCode,
            providerMethods = viewState.providerMethods,
            onDeposit = { navigateBackToDeposit(it) },
            onConnectWithUs = { navigateToSupport() },
            onUseCardAgain = { navigateToPaymentMethods(viewState) },
            onClose = { navigateToMainScreen() },
        )
    }

    override fun bind() {
        // Passes null when arguments are missing or the key is absent.
        viewModel.transactionDecline(
            arguments?.getString("group_transaction_id"),
        )
    }

    /**
     * Does nothing when the host activity is not a MainActivity or is detached.
     */
    private fun navigateToMainScreen() {
        (activity as? MainActivity)?.navigateMainScreen()
    }

    private fun navigateBackToDeposit(provider: PaymentProvider) {
        router.backTo(AppScreens.Deposit(provider))
    }

    private fun navigateToSupport() {
        router.navigateTo(
            AppScreens.Support()
        )
    }

    private fun navigateToPaymentMethods(viewState: DepositViewState) {
        // The flag is read at click time from the view state passed in.
        router.backTo(AppScreens.PaymentMethods(viewState.isWebViewDeposit.value))
    }

    companion object {
        fun newInstance(transactionId: String?) = TransactionDeclineFragment().apply {
            arguments = bundleOf("group_transaction_id" to transactionId)
        }
    }
}
