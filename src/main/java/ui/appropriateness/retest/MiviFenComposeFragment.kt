/*
 * Shows the retest survey screen inside a fragment. It renders view model state through
 * MiviFenScreen and sends user actions back to the view model's action method. One-time events
 * from the view model trigger navigation or a snackbar.
 */
package ui.appropriateness.retest

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelmemex.direct.ui.main.appropriateness.AppropriatenessFragmentBase
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.MiviFen
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.MiviFenViewModel
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.auth2.Screens
import app.survey.screen.MiviFenScreen

@AndroidEntryPoint
class MiviFenComposeFragment : AppropriatenessFragmentBase() {

    private val viewModel by viewModels<MiviFenViewModel>()

    @Composable
    override fun ScreenContent() {
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val scaffoldState = rememberScaffoldState()

        // The Unit key starts this effect only when the composable enters composition. The
        // collector runs in the view lifecycle scope, so it stops when the fragment view is
        // destroyed.
        LaunchedEffect(Unit) {
            viewModel.events.onEach {
                // A submit error and an exit request both close the screen through router.exit().
                when (it) {
                    is MiviFen.Event.OnCompleteRetest -> {
                        router.replaceScreen(Screens.FullRegistration(true))
                    }
                    is MiviFen.Event.OnError -> {
                        // A null or empty message shows no snackbar. orEmpty only turns the
                        // nullable message into a String.
                        if (it.message.isNotNullOrEmpty()) {
                            showSnackbar(it.message.orEmpty())
                        }
                    }
                    is MiviFen.Event.OnSubmitError,
                    MiviFen.Event.OnExitRetest ->
                        router.exit()
                }
            }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        MiviFenScreen(viewState, scaffoldState, onAction = viewModel::action)
    }
}
