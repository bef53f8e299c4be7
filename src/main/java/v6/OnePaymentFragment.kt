/*
 * Hosts the one-payment deposit screen as a fragment whose content is drawn in Compose. The view
 * model supplies the view state that OnePaymentScreen renders, and user actions go back to it
 * through its action method. One-off events from the view model are collected and handled by
 * copying a value to the clipboard and showing a snackbar. One snackbar host state is shared by
 * the event handler and the screen, so messages appear in the screen's own host.
 */
package v6

import app.resources2.ResourceIds
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.temp_feature.deposit.presentation.one.OnePaymentFragmentBase
import com.pelmemex.feature.deposit.one.presentation.component.OnePaymentComponent
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.presentation.model.toUi
import dagger.hilt.android.AndroidEntryPoint
import app.util3.copyToClipboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import deposit.onepayment.screen.OnePaymentScreen
import app.theme.FxTheme

@AndroidEntryPoint
internal class OnePaymentFragment : OnePaymentFragmentBase() {

    companion object {
        /**
         * Puts the provider's UI model into the arguments bundle, which Android keeps when it
         * re-creates the fragment; constructor parameters would be lost.
         */
        fun newInstance(provider: PaymentProvider): OnePaymentFragment {
            return OnePaymentFragment().apply {
                arguments = bundleOf(
                    "ARGUMENT_PAYMENT_PROVIDER" to provider.toUi()
                )
            }
        }

    }

    /**
     * viewModels() scopes the component to this fragment, so the same instance is kept across
     * configuration changes.
     */
    private val viewModel: OnePaymentComponent by viewModels()

    /**
     * showSnackbar suspends until the snackbar is dismissed or times out, so the collector handles
     * the next event only after this message ends.
     */
    private suspend fun copyAndNotify(value: String, snackBarHostState: SnackbarHostState) {
        requireContext().copyToClipboard(value)
        snackBarHostState.showSnackbar(
            getString(ResourceIds.copiedToClipboard),
            null,
            false,
            SnackbarDuration.Long
        )
    }

    // Both copy and share events put the value on the clipboard and show a snackbar
    private suspend fun handleEvent(event: Component.Event, snackBarHostState: SnackbarHostState) {
        // Any other event type falls through this when without effect.
        when (event) {
            is OnePaymentComponentData.Event.CopyToClipboard -> {
                copyAndNotify(event.value, snackBarHostState)
            }

            is OnePaymentComponentData.Event.Share -> {
                copyAndNotify(event.value, snackBarHostState)
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        val viewState = viewModel.viewState.collectAsStateWithLifecycle()
        // remember keeps one host across recompositions so the handler and the screen use the same
        // instance.
        val snackBarHostState = remember { SnackbarHostState() }

        // Keyed on Unit, the effect starts once when the screen enters composition and is not
        // restarted on recomposition.
        LaunchedEffect(Unit) {
            val events = viewModel.events
            // This runs in the effect's scope, so it ends when the screen leaves composition.
            // repeatOnLifecycle stops collecting when the fragment is stopped and starts again
            // when it is started, so events are not handled while the fragment is in the
            // background.
            launch(Dispatchers.Main) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { event ->
                        handleEvent(event, snackBarHostState)
                    }
                }
            }
        }

        FxTheme {
            // Reading the value here recomposes this block whenever new view state arrives.
            val state = viewState.value
            OnePaymentScreen(
                state = state,
                snackbarHostState = snackBarHostState,
                onAction = viewModel::action
            )
        }
    }
}
