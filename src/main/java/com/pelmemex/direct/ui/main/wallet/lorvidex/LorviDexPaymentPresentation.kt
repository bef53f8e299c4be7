/*
 * Draws the screen from the view model's state and sends the user's choices back as actions, never
 * changing the state itself. The entered text lives only in a local state map, filled from each
 * field's given value. That map is rebuilt whenever the field list changes, so switching steps
 * drops anything typed for the old fields. Validity is checked on every recomposition, both to
 * flag each field and to gate the deposit button.
 */
package com.pelmemex.direct.ui.main.wallet.lorvidex

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources2.ResourceIds
import app.theme.FxTheme
import app.topappbar.FxTopAppBarIconAction
import app.topappbar.getDefaultNavigationAction
import app.uikit.button.FxPrimaryButton
import app.uikit.provider.ProviderIcon
import app.uikit.scaffold.FxScaffold
import app.uikit.textfield.FxTextField
import lorvidex.getHintLabel
import lorvidex.getLabel
import lorvidex.isReadOnly
import lorvidex.isValid

/**
 * One LorviDex step: provider and amount, the step's fields (read-only ones as given, the others
 * editable and checked against their pattern) and a button that sends every field's value as
 * ClarifyDeposit once all are valid. Back sends OnBackPressed.
 */
@Composable
fun LorviDexPaymentPresentation(viewModel: LorviDexPaymentViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so the screen only redraws from
    // state while visible.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // One lambda serves both the system back handler and the top bar's navigation icon, so both
    // paths send the same action.
    val onBack = { viewModel.action(LorviDexPayment.Action.OnBackPressed) }
    BackHandler(onBack = onBack)
    // Entered values, keyed by field key; a new field list starts again from the given values.
    val values = remember(state.fields) { mutableStateMapOf(*state.fields.map { it.key to it.value }.toTypedArray()) }
    FxScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(state.paymentProviderLabel, style = FxTheme.typography.titleL20, color = FxTheme.color.text.c600) },
                navigationIcon = { FxTopAppBarIconAction(getDefaultNavigationAction(onBack)) },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = FxTheme.color.fill.c100),
                windowInsets = WindowInsets(0, 0, 0, 0),
            )
        },
    ) {
        // Padding comes after verticalScroll, so it sits inside the scrolled content and moves
        // with it.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                ProviderIcon("provider_icon_id", state.paymentProviderIcons)
                // Amount and currency are joined by one space, e.g. 100 and USD give "100 USD".
                Text("${state.amount} ${state.currency}", style = FxTheme.typography.titleL20, color = FxTheme.color.text.c600)
            }
            // One text field per state field, in list order. Each reads and writes the map by its
            // key, so two fields with the same key would show and edit one value.
            state.fields.forEach { field ->
                val value = values[field.key].orEmpty()
                // A null hint leaves the placeholder out instead of drawing an empty text.
                val hint = getHintLabel(field)
                // An empty value is never flagged here, so a blank field looks neutral until typed
                // in; whether it blocks the button depends on isValid.
                FxTextField(
                    value = value,
                    testTag = field.key,
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = { values[field.key] = it },
                    isError = value.isNotEmpty() && !isValid(field, value),
                    readOnly = isReadOnly(field),
                    label = { Text(getLabel(field)) },
                    placeholder = hint?.let { { Text(it) } },
                )
            }
            state.errorMessage?.let { Text(it, style = FxTheme.typography.bodyM15, color = FxTheme.color.text.c400) }
            // The spinner is added below the content rather than replacing it, while the button
            // stays disabled.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
            // Needs no loading, at least one field, and every current value (empty when missing)
            // passing isValid. The field check matters because all() is true for an empty list.
            // The click sends toMap(), a copy, so later edits don't change what was sent.
            FxPrimaryButton(
                text = stringResource(ResourceIds.depositButton),
                testTag = "primary_button_id",
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading && state.fields.isNotEmpty() && state.fields.all { isValid(it, values[it.key].orEmpty()) },
                onClick = { viewModel.action(LorviDexPayment.Action.ClarifyDeposit(values.toMap())) },
            )
        }
    }
}
