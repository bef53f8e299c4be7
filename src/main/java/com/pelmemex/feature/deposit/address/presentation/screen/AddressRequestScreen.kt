/*
 * The address request's form over the deposit: street, city and postal code with each field's check, the failed
 * submit's message and the submit button. It is asked for when the loaded profile's address is incomplete.
 */
package com.pelmemex.feature.deposit.address.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.pelmemex.direct.R
import com.pelmemex.feature.deposit.address.presentation.viewmodel.AddressRequestComponentData.Action

@Composable
fun AddressRequestScreen(state: AddressRequestState, onAction: (Action) -> Unit) {
    // Decided once, on the first loaded form: a complete address is not asked for.
    var asked by remember { mutableStateOf<Boolean?>(null) }
    if (state is AddressRequestState.Visible && asked == null) asked = !state.isDataValid()
    if (state !is AddressRequestState.Visible || asked != true) return
    Dialog(onDismissRequest = { onAction(Action.OnExitClicked) }) {
        Column(Modifier.background(Color.White).padding(16.dp)) {
            Text(stringResource(R.string.addressRequestTitle))
            for (field in listOf(state.street, state.city, state.postalCode)) {
                OutlinedTextField(
                    value = field.value,
                    onValueChange = { onAction(Action.OnFieldChanged(field.label, it)) },
                    label = { Text(stringResource(field.label)) },
                    isError = field.errorMessage != null,
                    supportingText = field.errorMessage?.let { message -> { Text(message) } },
                )
            }
            if (state.isRequestError) Text(stringResource(R.string.addressRequestFailed))
            Button(onClick = { onAction(Action.OnSubmitDataClicked) }) { Text(stringResource(R.string.addressRequestSubmit)) }
        }
    }
}
