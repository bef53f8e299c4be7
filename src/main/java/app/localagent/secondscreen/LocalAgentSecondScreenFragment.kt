/*
 * Renders the local-agent second screen from the view model's state and reacts to its one-off
 * events. ScreenContent reads viewState and shows either loading or loaded content, whose
 * callbacks turn copy and share taps into view-model actions. A LaunchedEffect collects view-model
 * events while the fragment is at least STARTED and hands each one to handleEvent, which copies
 * text and shows a snackbar or opens the share screen. newInstance stores the LocalAgentInfo in
 * the fragment arguments.
 */
package app.localagent.secondscreen

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di2.AppScreens
import app.resources2.R
import app.util3.copyToClipboard
import com.pelmemex.core.common.provider.CrashlyticsProvider
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.ComponentActions
import com.pelmemex.direct.ui.main.localAgent.LocalAgentSecondScreenFragmentBase
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreenViewModel
import composables.localagent.secondscreen.LoadedLocalAgentSecondScreenContent
import composables.localagent.secondscreen.LoadingLocalAgentSecondScreenContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocalAgentSecondScreenFragment : LocalAgentSecondScreenFragmentBase() {
    /**
     * Hilt fills this field when the fragment attaches, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var crashlyticsProvider: CrashlyticsProvider

    @Composable
    override fun ScreenContent() {
        // Remembered so the host passed to the loaded content is the same one handleEvent shows
        // snackbars on, across recompositions.
        val snackBarHostState = remember { SnackbarHostState() }
        // Remembered so recompositions pass the same lambda instance down instead of a new one
        // each time.
        val onAction: (LocalAgentSecondScreen.Action) -> Unit = remember { { action -> viewModel.action(action) } }
        // Wraps the tapped value in OnCopyValueClicked and sends it through ComponentActions to
        // the view model.
        val onCopyAction: (String) -> Unit = { value -> ComponentActions.action(viewModel) { LocalAgentSecondScreen.Action.OnCopyValueClicked(value) } }

        LaunchedEffect(Unit) {
            // This runs on the effect's scope, so collecting ends when this composition leaves.
            // repeatOnLifecycle stops collecting below STARTED and starts again on each return to
            // STARTED.
            launch(AndroidUiDispatcher.Main) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.events.collect { event ->
                        handleEvent(event, snackBarHostState)
                    }
                }
            }
        }

        // Any ViewState other than Loading or Loaded renders nothing.
        when(val viewState = viewModel.viewState.collectAsStateWithLifecycle().value) {
            is LocalAgentSecondScreen.ViewState.Loading -> LoadingLocalAgentSecondScreenContent(viewState, onAction = onAction)
            is LocalAgentSecondScreen.ViewState.Loaded -> LoadedLocalAgentSecondScreenContent(viewState, onAction, onCopyAction, snackBarHostState) { ComponentActions.action(viewModel) { LocalAgentSecondScreen.Action.OnShareClicked } }
            else -> {}
        }
    }

    private suspend fun handleEvent(
        event: Component.Event,
        snackBarHostState: SnackbarHostState
    ) {
        when (event) {
            is LocalAgentSecondScreen.Event.CopyValueToClipboard -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, and collect
                // handles events one at a time, so later events wait until then.
                requireContext().copyToClipboard(event.value)
                snackBarHostState.showSnackbar(
                    message = getString(R.string.local_agent_second_screen_copy_snackbar_text),
                    duration = SnackbarDuration.Long
                )
            }
            is LocalAgentSecondScreen.Event.SharePartnersAccountInfo -> {
                router.navigateTo(AppScreens.Share(event.info))
            }
        }
    }

    /**
     * Scoped to this fragment and created lazily on first access, which happens in ScreenContent.
     */
    private val viewModel: LocalAgentSecondScreenViewModel by viewModels()
    companion object {
        internal fun newInstance(info: LocalAgentInfo) = LocalAgentSecondScreenFragment().apply {
            // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, and
            // the stored arguments survive fragment recreation.
            arguments = bundleOf("ARGUMENT_LOCAL_AGENT_INFO" to info)
        }
    }
}
