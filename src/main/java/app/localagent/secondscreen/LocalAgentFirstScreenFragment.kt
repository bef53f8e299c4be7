/*
 * Renders the local-agent first screen for one payment provider: the view model's state flow is
 * drawn by the composable content, and actions from that content go back to the view model.
 * Instances come from newInstance, which stores the provider in the fragment arguments.
 */
package app.localagent.secondscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmemex.direct.ui.main.localAgent.LocalAgentFirstScreenFragmentBase
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.LocalAgentFirstScreenViewModel
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.presentation.model.toUi
import dagger.hilt.android.AndroidEntryPoint
import firstscreen.LocalAgentFirstScreenContent

@AndroidEntryPoint
class LocalAgentFirstScreenFragment : LocalAgentFirstScreenFragmentBase() {
    private val viewModel: LocalAgentFirstScreenViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Collection runs only while the lifecycle is at least STARTED, and each new state
        // recomposes the content.
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        LocalAgentFirstScreenContent(
            state = state,
            onAction = { action -> viewModel.action(action) }
        )
    }

    companion object {
        fun newInstance(provider: PaymentProvider): LocalAgentFirstScreenFragment {
            return LocalAgentFirstScreenFragment().apply {
                // The provider is stored in its UI form under this literal key, so any reader must
                // use the same key.
                arguments = bundleOf(
                    "ARGUMENT_PAYMENT_PROVIDER" to provider.toUi(),
                )
            }
        }
    }
}
