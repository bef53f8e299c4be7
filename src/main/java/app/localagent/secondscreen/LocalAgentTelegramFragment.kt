/*
 * Hosts a Compose screen backed by a Hilt-injected view model. The screen renders the view model's
 * state and passes user actions back to it. A one-time effect collects the view model's events and
 * turns each one into a browser launch or an error snackbar. The companion factory builds
 * instances and stores the agent info in the fragment arguments.
 */
package app.localagent.secondscreen

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources2.ResourceIds
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.ui.main.localAgent.LocalAgentTelegramScreenFragmentBase
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramScreen.Event
import com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import localagent.telegramscreen.LocalAgentTelegramScreenContent

@AndroidEntryPoint
class LocalAgentTelegramFragment : LocalAgentTelegramScreenFragmentBase() {

    private val viewModel by viewModels<LocalAgentTelegramScreenViewModel>()

    private fun handleEvent(event: Component.Event) {
        when (event) {
            is Event.BrowseUrl -> openLink(event.link)
            is Event.ShowDepositErrorMessage -> showSnackbar(ResourceIds.depositErrorMessage)
        }
    }

    private fun openLink(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The intent starts only when some installed app can handle it; otherwise the link is
        // ignored.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    companion object {
        internal fun newInstance(localAgentInfo: LocalAgentInfo) = LocalAgentTelegramFragment().apply {
            // Anything reading these arguments must use this exact key string.
            arguments = bundleOf("ARGUMENT_LOCAL_AGENT_INFO" to localAgentInfo)
        }
    }

    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so event collection starts once on entering composition and is cancelled
        // when the content leaves it.
        LaunchedEffect(Unit) {
            viewModel.events.collect {
                handleEvent(it)
            }
        }
        LocalAgentTelegramScreenContent(
            depositViewState = viewModel.viewState.collectAsStateWithLifecycle().value,
            onAction = { viewModel.action(it) },
        )
    }
}
