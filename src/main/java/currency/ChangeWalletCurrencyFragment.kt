/*
 * Hosts the change-wallet-currency Compose screen in a Hilt fragment. It renders the view model's
 * state and forwards each UI callback to the view model as an action. It also listens for one-off
 * events to navigate home through the host activity. The back callback only sends an action;
 * leaving the screen happens when a NavigateToHomeScreenEvent arrives.
 */
package currency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.wallet.change_wallet_currency.HiltChangeWalletCurrencyFragment
import com.pelmemex.feature.wallet.change_currency.presentation.viewmodel.ChangeWalletCurrencyComponent
import com.pelmemex.feature.wallet.change_currency.presentation.viewmodel.ChangeWalletCurrencyViewModel
import dagger.hilt.android.AndroidEntryPoint
import wallet.change_currency.screen.ChangeWalletScreen
import wallet.change_currency.model.ChangeWalletCurrencyState

@AndroidEntryPoint
class ChangeWalletCurrencyFragment : HiltChangeWalletCurrencyFragment() {

    companion object {
        fun newInstance() = ChangeWalletCurrencyFragment()
    }

    private val viewModel: ChangeWalletCurrencyViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Collection pauses while the fragment's lifecycle is below STARTED, so state changes made
        // while in the background show on return.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().unwrap()
        val events = viewModel.events

        // Keyed on the events flow, so collection starts once and restarts only if a different
        // flow instance is supplied; it is cancelled when the composable leaves composition.
        LaunchedEffect(events) {
            // If the fragment is not hosted by MainActivity, the safe cast gives null and the
            // event is dropped.
            viewModel.events.collect { event ->
                when (event) {
                    is ChangeWalletCurrencyComponent.Event.NavigateToHomeScreenEvent -> {
                        (activity as? MainActivity)?.onHomeClick()
                    }
                }
            }
        }

        ChangeWalletScreen(
            state = viewState,
            onBack = {
                viewModel.action(ChangeWalletCurrencyComponent.Action.NavigateToHomeScreenAction)
            },
            onCurrencySelected = { item ->
                viewModel.action(ChangeWalletCurrencyComponent.Action.OnCurrencySelectedAction(currency =  item))
            },
            onConfirm = {
                viewModel.action(ChangeWalletCurrencyComponent.Action.OnSaveClickAction)
            }
        )
    }

    /**
     * Reading value during composition subscribes ScreenContent to the state, so each new state
     * triggers recomposition.
     */
    private fun State<ChangeWalletCurrencyState>.unwrap() = value
}
