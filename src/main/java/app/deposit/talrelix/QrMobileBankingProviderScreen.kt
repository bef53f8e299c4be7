/*
 * Shows the QR mobile banking payment for one provider. It obtains a QrMobileBankingComponent
 * built with the provider data, collects its view state with the lifecycle, and listens to its
 * events. A copy event puts the value on the clipboard and shows a long snackbar. Drawing is left
 * to the stateless overload, which gets the state, the snackbar host and the component's action
 * handler.
 */
package app.deposit.talrelix

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources2.ResourceIds
import app.util3.copyToClipboard
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponent
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponentData
import unnamed.QrMobileBankingData
import unnamed.viewModelWithArgs

/**
 * The QR mobile banking payment for [data], as the built zenranor.QrMobileBankingFragment shows it: the built
 * QrMobileBankingComponent over the provider; a copied value goes to the clipboard with a snackbar.
 */
@Composable
fun QrMobileBankingScreen(data: QrMobileBankingData) {
    // The provider data reaches the component as the argument pair under the key
    // ARGUMENT_PAYMENT_PROVIDER.
    val component: QrMobileBankingComponent = viewModelWithArgs("ARGUMENT_PAYMENT_PROVIDER" to data)
    val viewState by component.viewState.collectAsStateWithLifecycle()
    // remember keeps one host across recompositions, so the snackbar shown here is the one the
    // stateless screen hosts.
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on the component, so collection restarts only for a new component and stops when the
    // screen leaves composition.
    LaunchedEffect(component) {
        component.events.collect { event ->
            if (event is QrMobileBankingComponentData.Event.CopyToClipboard) {
                context.copyToClipboard(event.value)
                // showSnackbar suspends until the snackbar is dismissed, so a later copy event
                // waits for the current one.
                snackBarHostState.showSnackbar(
                    message = context.getString(ResourceIds.copied_to_clipboard),
                    duration = SnackbarDuration.Long
                )
            }
        }
    }
    QrMobileBankingScreen(viewState, snackBarHostState, component::action)
}
