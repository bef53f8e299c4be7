/*
 * Shows the MFA code entry page and reports each user choice upward as an MfaAction. The typed
 * code is held locally, while the caller's MfaViewState decides whether the error block shows.
 * Typing updates the code, Confirm sends it, and Retry and Close send fixed actions.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.uikit.button.FxPrimaryButton

/**
 * The withdrawal MFA confirmation page: the code field and its Confirm button, and after a refused
 * code the validation message with Retry; Close leaves the page.
 */
@Composable
fun WithdrawalMfaConfirmationContent(
    action: (MfaAction) -> Unit,
    state: MfaViewState,
    modifier: Modifier,
) {
    // rememberSaveable keeps the typed code across recomposition and configuration change; it
    // starts empty, so Confirm starts disabled.
    var code by rememberSaveable { mutableStateOf("") }
    Column(modifier = modifier.fillMaxSize().padding(16.dp)) {
        // The message and Retry appear only while status is exactly MfaState.Error, above the
        // field, which keeps its text.
        if (state.status == MfaState.Error) {
            Text(text = stringResource(ResourceIds.mfaValidationError))
            FxPrimaryButton(text = stringResource(ResourceIds.retry)) { action(MfaAction.Retry) }
        }
        OutlinedTextField(value = code, onValueChange = { code = it }, modifier = Modifier.testTag("mfaCode"))
        // The only check is non-emptiness: typing "1" enables Confirm and sends Confirm("1").
        FxPrimaryButton(text = stringResource(ResourceIds.confirm), enabled = code.isNotEmpty()) { action(MfaAction.Confirm(code)) }
        FxPrimaryButton(text = stringResource(ResourceIds.close)) { action(MfaAction.Close) }
    }
}
