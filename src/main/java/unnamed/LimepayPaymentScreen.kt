/*
 * Renders LimepayPaymentViewModel's uiStateFlow as the Limepay deposit form and sends every user
 * action back as a dispatched event, such as ItemSelected, AmountChanged, PhoneChanged,
 * SubmitPayment or CloseScreen. The screen keeps no form state of its own and decides nothing; the
 * view model answers each event with a new state. Errors come on a separate errorEvents stream and
 * are shown in a snackbar rather than read from the state.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources2.ResourceIds
import app.topappbar.FxDepositTopAppBar
import app.uikit.button.FxPrimaryButton
import app.uikit.scaffold.FxScaffold
import app.uikit.textfield.FxTextField
import com.pelmemex.direct.R
import com.pelmemex.feature.deposit.limepay.impl.presentation.viewmodel.LimepayPaymentViewModel
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import deposit.presentation.DepositAmountCurrencyFields
import kotlinx.collections.immutable.toImmutableList

/**
 * The Limepay deposit form: the provider's header fields, amount and currency (with the amount in the wallet's currency
 * when they differ), the phone number that the provider asks for, and the deposit button; a profile still to be verified
 * is asked to verify first, a refusal shows its reason.
 */
@Composable
fun LimepayPaymentScreen(data: LimepayProviderData, modifier: Modifier) {
    // Every event below goes to this instance, obtained for the provider carried in data.
    val viewModel: LimepayPaymentViewModel = providerViewModel(data.provider)
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // the screen.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Kept across recompositions, since a fresh host would lose a snackbar that is already
    // showing.
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts once per entry into composition. showSnackbar suspends until the snackbar goes away,
    // so error messages are shown one after another, not stacked.
    LaunchedEffect(Unit) { viewModel.errorEvents.collect { snackbarHostState.showSnackbar(it.message) } }
    val summary = state.summary

    // The dialog follows isProcessing alone. Both dismissing and Negative dispatch ClearError, and
    // Positive dispatches CheckVerification; the dialog only closes when the view model changes
    // the state.
    if (state.isProcessing) {
        AlertDialog(
            onDismissRequest = { viewModel.dispatch(ClearError) },
            title = { Text(stringResource(R.string.verificationTitle)) },
            text = { Text(stringResource(R.string.verificationMessage)) },
            confirmButton = { TextButton({ viewModel.dispatch(CheckVerification) }) { Text(stringResource(R.string.verificationPositive)) } },
            dismissButton = { TextButton({ viewModel.dispatch(ClearError) }) { Text(stringResource(R.string.verificationNegative)) } },
        )
    }
    // The header's name serves as both the title and the third bar argument, and closing is left
    // to the view model through CloseScreen.
    FxScaffold(
        modifier = modifier,
        snackbarHost = snackbarHostState,
        topBar = {
            FxDepositTopAppBar(state.header.name, data.provider.icons.toImmutableList(), state.header.name,
                { viewModel.dispatch(CloseScreen) }, TopAppBarDefaults.pinnedScrollBehavior())
        },
    ) {
        // The scroll state is remembered so the position survives recomposition, and scrolling
        // keeps the phone field and button reachable.
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            // Each header field is printed as "name: value"; for example, a field Fee with value
            // 1% shows "Fee: 1%".
            state.header.fields.forEach { Text("${it.name}: ${it.value}") }
            // Minimum and maximum come from the selected method. The fields stay disabled while
            // summary.currency is empty, and a currency pick sends only its index.
            DepositAmountCurrencyFields(
                amount = summary.amount,
                currencySettings = CurrencySettings(summary.method.code, summary.method.minAmount, summary.method.maxAmount),
                enabled = summary.currency.isNotEmpty(),
                currencies = summary.methods.toImmutableList(),
                onCurrencyChanged = { _, index -> viewModel.dispatch(ItemSelected(index)) },
                onAmountChanged = { viewModel.dispatch(AmountChanged(it)) },
                onDone = {},
            )
            // Shown only once a rate is present; toPlainString writes the amount without exponent
            // notation.
            if (summary.rate != null) Text("${summary.convertedAmount.toPlainString()} ${summary.currency}")
            // A null phoneSection means no phone field is shown.
            state.phoneSection?.let { phone ->
                Spacer(Modifier.height(16.dp))
                // The error look needs the field to be changed as well as invalid, so an untouched
                // empty field is not marked at first.
                FxTextField(
                    value = phone.fieldState.value,
                    testTag = "limepay_phone_number",
                    onValueChange = { viewModel.dispatch(PhoneChanged(it)) },
                    isError = phone.fieldState.isChanged && phone.fieldState.isError(),
                    leadingIcon = { Text(phone.countryInfo.flag + " " + phone.countryInfo.code) },
                    keyboardType = KeyboardType.Phone,
                )
            }
            Spacer(Modifier.height(24.dp))
            // Enabling and the loading spinner come from the state; a click only dispatches
            // SubmitPayment, and the view model does any checking.
            FxPrimaryButton(
                text = stringResource(ResourceIds.depositButton),
                testTag = "common_next_button_id",
                enabled = state.isConfirmEnabled,
                loading = state.isLoading,
                onClick = { viewModel.dispatch(SubmitPayment) },
            )
        }
    }
}
