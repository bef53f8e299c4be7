/*
 * Shows the QR code payment screen for a PaymentMethod.QrCode taken from the fragment arguments,
 * and carries out the view model's one-off events. The composable sends user messages to
 * viewModel::msg. The reducer turns them into Events, and the collector here acts on them: it
 * exits through the router, or copies the token and shows a snackbar. Create the fragment through
 * newInstance so the argument is stored under the key that the args delegate reads.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.tea.QrCodePaymentTea.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.resources2.ResourceIds
import app.deposit.qrcodescan.QrCodePaymentScreen
import unnamed.args

@AndroidEntryPoint
class QrCodePaymentFragment : HiltQrCodePaymentFragment() {

    @Inject
    lateinit var assistedFactory: QrCodePaymentViewModel.Factory

    /**
     * This key must match the one newInstance writes into the bundle.
     */
    private val paymentMethod: PaymentMethod.QrCode by args("payment_method")

    /**
     * The factory lambda runs only on the first access to viewModel, so assistedFactory must
     * already be injected by then.
     */
    private val viewModel by viewModels<QrCodePaymentViewModel> {
        QrCodePaymentViewModel.provideFactory(assistedFactory, paymentMethod)
    }

    @Composable
    override fun ScreenContent() {
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val qrCode = viewState.paymentMethod

        val scaffoldState = rememberScaffoldState()
        val clipboardManager = LocalClipboardManager.current
        val copiedToClipboard = stringResource(ResourceIds.copiedToClipboard)

        // The effect is keyed on the event flow, so recomposition does not restart collection. The
        // handler keeps the qrCode from the composition that launched it.
        LaunchedEffect(viewModel.event) {
            viewModel.event.collect {
                when (it) {
                    Event.BackPressEvent -> router.exit()
                    Event.CopyToClipboardEvent -> {
                        clipboardManager.setText(AnnotatedString(qrCode.token))
                        // showSnackbar suspends until the snackbar is dismissed, so later events
                        // wait behind it.
                        scaffoldState.snackbarHostState.showSnackbar(
                            message = copiedToClipboard,
                            duration = SnackbarDuration.Long
                        )
                    }
                }
            }
        }

        QrCodePaymentScreen(
            code = qrCode,
            send = viewModel::msg,
            scaffoldState = scaffoldState
        )
    }

    companion object FragmentFactory {
        fun newInstance(paymentMethod: PaymentMethod.QrCode): QrCodePaymentFragment {
            return QrCodePaymentFragment().apply {
                arguments = bundleOf("payment_method" to paymentMethod)
            }
        }
    }
}
