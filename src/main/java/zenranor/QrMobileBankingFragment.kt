/*
 * Hosts the QR mobile banking screen in a Hilt-injected fragment. It renders the component's view
 * state and reacts to one-shot events by copying text and showing a snackbar. `newInstance` stores
 * the provider's UI model in the arguments bundle. `ScreenContent` collects the view state, sends
 * user actions to `component::action` and starts a lifecycle-bound collector that passes events to
 * `handleEvent`. One remembered `SnackbarHostState` is shared by the screen and `handleEvent`.
 */
package zenranor

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.deposit.talrelix.QrMobileBankingScreen
import app.resources2.ResourceIds
import app.util3.copyToClipboard
import com.pelmemex.direct.temp_feature.deposit.presentation.zenranor.QrMobileBankingFragmentBase
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponent
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponentData
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.presentation.model.toUi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QrMobileBankingFragment : QrMobileBankingFragmentBase() {

    /**
     * `viewModels()` scopes the component to this fragment's ViewModelStore, so its state outlives
     * recompositions of the screen.
     */
    private val component: QrMobileBankingComponent by viewModels()

    companion object {
        fun newInstance(provider: PaymentProvider): QrMobileBankingFragment {
            return QrMobileBankingFragment().apply {
                // Anything that reads these arguments back must use this exact key string.
                arguments = bundleOf("ARGUMENT_PAYMENT_PROVIDER" to provider.toUi())
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        val viewState by component.viewState.collectAsStateWithLifecycle()
        val snackBarHostState = remember { SnackbarHostState() }

        // A `Unit` key runs the effect once each time it enters the composition, so recomposition
        // does not start duplicate collectors.
        LaunchedEffect(Unit) {
            val events = component.events
            // Collect component events on the main thread while the fragment is at least started
            launch(Dispatchers.Main) {
                // The collector runs each time the fragment reaches STARTED and is cancelled when
                // it drops below STARTED. The job belongs to the composition and ends when it leaves
                // the composition.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { event ->
                        if (event is QrMobileBankingComponentData.Event) {
                            // `showSnackbar` suspends until the snackbar is dismissed, so the next
                            // event is not collected until then.
                            handleEvent(event, snackBarHostState)
                        }
                    }
                }
            }
        }

        // Passing the same host state lets snackbars raised by `handleEvent` appear in this
        // screen.
        QrMobileBankingScreen(viewState, snackBarHostState, component::action)
    }

    private suspend fun handleEvent(
        event: QrMobileBankingComponentData.Event,
        snackBarHostState: SnackbarHostState,
    ) {
        when (event) {
            is QrMobileBankingComponentData.Event.CopyToClipboard -> {
                // `requireContext` throws if the fragment is detached, but the collector only runs
                // while the fragment is STARTED.
                requireContext().copyToClipboard(event.value)
                snackBarHostState.showSnackbar(
                    message = getString(ResourceIds.copied_to_clipboard),
                    duration = SnackbarDuration.Long
                )
            }
        }
    }
}
