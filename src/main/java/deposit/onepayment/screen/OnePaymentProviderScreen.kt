/*
 * Hosts the One payment provider screen. It creates the OnePaymentComponent view model with the
 * provider data as its argument and collects its view state with the lifecycle. It renders the
 * stateless overload inside the app theme and forwards user actions to the view model's action
 * method. A launched effect turns copy and share events alike into a clipboard copy plus a
 * snackbar.
 */
package deposit.onepayment.screen

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources2.ResourceIds
import app.theme.FxTheme
import app.util3.copyToClipboard
import com.pelmemex.feature.deposit.one.presentation.component.OnePaymentComponent
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData
import unnamed.OneProviderData
import unnamed.viewModelWithArgs

/**
 * The One payment for [data], as the built v6.OnePaymentFragment shows it: the built OnePaymentComponent over the
 * provider, copy and share put the value on the clipboard and say so in a snackbar.
 */
@Composable
internal fun OnePaymentScreen(data: OneProviderData) {
    // The provider data is passed to the view model under the key ARGUMENT_PAYMENT_PROVIDER.
    val viewModel: OnePaymentComponent = viewModelWithArgs("ARGUMENT_PAYMENT_PROVIDER" to data)
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on the view model, so collection restarts only if another view model instance is
    // supplied. Any other event type returns from the collect lambda and is ignored.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            val value = when (event) {
                is OnePaymentComponentData.Event.CopyToClipboard -> event.value
                is OnePaymentComponentData.Event.Share -> event.value
                else -> return@collect
            }
            context.copyToClipboard(value)
            // showSnackbar suspends until the snackbar is dismissed, so later events wait in the
            // collector. It shows no action label and no dismiss action.
            snackBarHostState.showSnackbar(context.getString(ResourceIds.copiedToClipboard), null, false, SnackbarDuration.Long)
        }
    }
    FxTheme {
        OnePaymentScreen(state = state, snackbarHostState = snackBarHostState, onAction = viewModel::action)
    }
}
