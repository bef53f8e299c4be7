/*
 * Hosts the deposit result screen in Compose. It reads the view model's state in a lifecycle-aware
 * way and draws it with DepositPendingAndAcceptedScreen, sending user actions back to the view
 * model. It also turns the view model's navigation events into calls on the hosting MainActivity.
 * Instances are built through the companion factories, which put the status into the fragment
 * arguments.
 */
package depositresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelmemex.direct.temp_feature.deposit.presentation.result.HiltDepositResultFragment
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultData
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import deposit.result.ui.DepositPendingAndAcceptedScreen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DepositResultFragment : HiltDepositResultFragment() {

    @Composable
    override fun ScreenContent() {
        // The delegate resolves the view model scoped to this fragment, so each recomposition gets
        // the same instance and its state.
        val viewModel by viewModels<DepositResultViewModel>()
        val state = viewModel.viewState.collectAsStateWithLifecycle().value
        // Keyed on Unit, so event collection starts once when this content enters composition; it
        // runs in the view lifecycle scope, so it lasts until the fragment's view is destroyed
        // rather than ending with the effect.
        LaunchedEffect(Unit){
            viewModel.events.onEach {
                when(it){
                    // If the host is not a MainActivity, the safe cast yields null and the event
                    // is dropped.
                    DepositResultData.Event.NavigateToPayment->{
                        (activity as? MainActivity)?.onFundClick()
                    }
                    DepositResultData.Event.NavigateToHome -> {
                        (activity as? MainActivity)?.onHomeClick()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        DepositPendingAndAcceptedScreen(
            state = state,
            actionHandler = { viewModel.action(it) }
        )
    }

    companion object {
        fun newInstance(status: DepositResultStatus): DepositResultFragment {
            return DepositResultFragment().apply {
                // Stores the status under the key "deposit result"; bundleOf throws for value
                // types a Bundle cannot hold.
                arguments = bundleOf("deposit result" to status)
            }
        }

        /** The newer payment process's result: its status (the started deposit is not shown). */
        fun newInstance(@Suppress("UNUSED_PARAMETER") input: unnamed.DepositResultData, status: DepositResultStatus) = newInstance(status)
    }
}
