package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.snackbar.FxSnackbarVisuals
import com.pelmemex.core.uikit.library.UiKitLibraryScreenContent
import com.pelmemex.core.uikit.library.UiKitLibraryScreenEvent
import com.pelmemex.core.uikit.library.UiKitLibraryScreenViewModel

/**
 * The UI-kit library with its own view model, for the fragments that host it without one: snackbars
 * show in the screen, and leaving the first page goes back as the system back does.
 */
@Composable
fun UiKitLibraryScreenContainer(modifier: Modifier = Modifier) {
    val viewModel: UiKitLibraryScreenViewModel = viewModel()
    val state by viewModel.viewState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is UiKitLibraryScreenEvent.showSnackbar ->
                    snackbarHostState.showSnackbar(FxSnackbarVisuals(type = event.snackbarType))
                UiKitLibraryScreenEvent.NavigateBack -> backDispatcher?.onBackPressed()
            }
        }
    }
    UiKitLibraryScreenContent(state, snackbarHostState, modifier, onAction = { viewModel.action(it) })
}
