package unnamed

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.Screens
import app.survey.screen.MiviFenScreen
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.MiviFen
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.MiviFenViewModel

/** The appropriateness retest for the fragments that host it without a view model of their own. */
object AppropriatenessRetestComposables {
    /**
     * The retest with the view model of ui.appropriateness.retest.MiviFenComposeFragment: completing it
     * opens the full registration in its place, an error shows its message, a failed submit or an exit
     * leaves.
     */
    @Composable
    fun Content(modifier: Modifier = Modifier) {
        val viewModel: MiviFenViewModel = viewModel()
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val scaffoldState = rememberScaffoldState()
        val view = LocalView.current
        LaunchedEffect(viewModel) {
            viewModel.events.collect {
                val fragment = view.findFragment<BaseFragment>()
                when (it) {
                    is MiviFen.Event.OnCompleteRetest -> fragment.router.replaceScreen(Screens.FullRegistration(true))
                    is MiviFen.Event.OnError -> if (!it.message.isNullOrEmpty()) fragment.showSnackbar(it.message.orEmpty())
                    is MiviFen.Event.OnSubmitError, MiviFen.Event.OnExitRetest -> fragment.router.exit()
                }
            }
        }
        MiviFenScreen(viewState, scaffoldState, modifier, onAction = viewModel::action)
    }
}
