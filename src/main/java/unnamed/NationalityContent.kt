package unnamed

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.country.selection.SelectionKind
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.feature.nationality.presentation.viewmodel.NationalityTea
import com.pelmemex.feature.nationality.presentation.viewmodel.NationalityViewModel
import nationality.presentation.NationalityScreen

/** The selector kinds, as the registration's second nationality fragment names them. */
typealias NationalityMode = SelectionKind

/**
 * The nationality/country selector over the built [NationalityScreen], for the registration's second nationality
 * fragment: its view model starts from that fragment's arguments ([selectorType], [alreadySelected]); the fragment
 * names no result key, so a choice, an apply and back each close the screen, and an error shows in the snackbar.
 */
@Composable
fun NationalityContent(selectorType: NationalityMode, alreadySelected: List<String>, modifier: Modifier = Modifier) {
    val viewModel: NationalityViewModel = viewModel()
    val router = LocalView.current.findFragment<BaseFragment>().router
    val state = viewModel.viewState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    LaunchedEffect(viewModel.event) {
        viewModel.event.collect {
            when (it) {
                is NationalityTea.Event.OnShowErrorMessage -> scaffoldState.snackbarHostState.showSnackbar(it.message.orEmpty())
                else -> router.exit()
            }
        }
    }
    NationalityScreen(scaffoldState, state.value, modifier, dispatch = viewModel::msg)
}
