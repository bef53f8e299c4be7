/*
 * Hosts the crypto payment screen in a Hilt entry-point fragment. The view model's state drives
 * CryptoPaymentScreen, and user actions go back through viewModel.action. One-off view model
 * events become clipboard writes and snackbars. A single SnackbarHostState is shared by the event
 * handler and the screen, so event messages appear in the screen's snackbar host.
 */
package app.crypto.payment

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.resources2.ResourceIds
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.ui.main.topup.paymentmethod.crypto.CryptoPaymentProviderFragmentBase
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.CryptoPaymentViewModel
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.CryptoPaymentComponentData
import com.pelmemex.feature.payment_providers.data.model.CryptoPaymentProvider
import crypto.payment.screen.CryptoPaymentScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CryptoPaymentProviderFragment : CryptoPaymentProviderFragmentBase() {

    @Composable
    override fun ScreenContent() {
        // The viewModels delegate is scoped to the fragment, so every recomposition gets the same
        // instance.
        val viewModel: CryptoPaymentViewModel by viewModels()
        // State is collected only while the lifecycle is at least STARTED.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val clipboardManager = LocalClipboardManager.current
        val snackbarHostState = remember { SnackbarHostState() }
        //handle action
        val action = remember<(Component.Action) -> Unit> { { viewModel.action(it) } }
        //handle event
        LaunchedEffect(Unit) {
            // The collector runs in the view lifecycle's scope rather than the effect's scope, so
            // it lives until the fragment view is destroyed.
            viewModel.events.onEach {
                when (it) {
                    is CryptoPaymentComponentData.Event.CopyToClipboard -> {
                        // showSnackbar suspends until the snackbar is dismissed or times out, and
                        // onEach handles events one at a time, so later events wait until then.
                        clipboardManager.setText(AnnotatedString(it.copyText))
                        snackbarHostState.showSnackbar(
                            getString(ResourceIds.copiedToClipboard),
                            duration = SnackbarDuration.Long
                        )
                    }

                    is CryptoPaymentComponentData.Event.ShowErrorMessage -> {
                        // A null message falls back to the generic error string.
                        snackbarHostState.showSnackbar(
                            it.message ?: getString(ResourceIds.genericError),
                            duration = SnackbarDuration.Long
                        )
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        //show ui
        CryptoPaymentScreen(viewState, snackbarHostState, onAction = action)
    }

    companion object {
        fun newInstance(paymentProvider: CryptoPaymentProvider): CryptoPaymentProviderFragment {
            return CryptoPaymentProviderFragment().apply {
                // bundleOf accepts only types a Bundle can hold, so the provider must be one of
                // those types.
                arguments = bundleOf("ARG_PAYMENT_PROVIDER" to paymentProvider)
            }
        }
    }
}
