/*
 * Hosts the UI kit library screen as a Compose fragment: it renders view state from a
 * fragment-scoped view model, sends user actions back to it, and turns its one-off events into
 * snackbars or back navigation.
 */
package app.evravik

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.snackbar.FxSnackbarVisuals
import com.pelmemex.core.uikit.library.UiKitLibraryScreenEvent
import com.pelmemex.core.uikit.library.UiKitLibraryScreenContent
import com.pelmemex.core.uikit.library.UiKitLibraryScreenViewModel
import com.pelmemex.direct.core.BaseComposableFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UiKitLibraryScreenFragment : BaseComposableFragment() {

    private val viewModel by viewModels<UiKitLibraryScreenViewModel>()

    @Composable
    override fun ScreenContent() {
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        // Remembered so the same host survives recomposition and keeps any snackbar already
        // showing.
        val snackbarHostState = remember { SnackbarHostState() }

        // Keyed on Unit, so it subscribes once per composition entry; collection runs in the view
        // lifecycle scope, and showSnackbar suspends, so events are handled one at a time.
        LaunchedEffect(Unit) {
            viewModel.events.onEach { event ->
                when (event) {
                    is UiKitLibraryScreenEvent.showSnackbar -> snackbarHostState.showSnackbar(
                        visuals = FxSnackbarVisuals(
                            type = event.snackbarType,
                        ),
                    )

                    // router comes from BaseComposableFragment.
                    UiKitLibraryScreenEvent.NavigateBack -> router.exit()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Every UI action goes straight to the view model.
        UiKitLibraryScreenContent(state, snackbarHostState, onAction = { viewModel.action(it) })
    }
}
