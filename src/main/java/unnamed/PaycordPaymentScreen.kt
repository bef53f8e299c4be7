/*
 * Renders the Paycord deposit form from the view model's viewState and turns each edit and tap
 * into an Action, so the view model holds every form value and the screen keeps none of its own.
 * One-off events come on a separate flow, and only ShowError is acted on, as a snackbar. The
 * deposit button sends CreateDepositClicked and is held disabled while a submission is loading.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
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
import com.pelmemex.feature.deposit.paycord.presentation.viewmodel.PaycordPaymentComponentData.Action
import com.pelmemex.feature.deposit.paycord.presentation.viewmodel.PaycordPaymentComponentData.Event
import com.pelmemex.feature.deposit.paycord.presentation.viewmodel.PaycordPaymentViewModel
import deposit.presentation.DepositAmountCurrencyFields

/**
 * The Paycord deposit form: amount and currency, the payment address and the phone number that the provider asks
 * for, and the deposit button; the provider's page opens once the deposit is made, a refusal shows its reason.
 */
@Composable
fun PaycordPaymentScreen(data: PaycordProviderData) {
    // The view model is obtained through providerViewModel with the provider that the form was
    // opened with.
    val viewModel: PaycordPaymentViewModel = providerViewModel(data.provider)
    // collectAsStateWithLifecycle stops collecting below STARTED, so a backgrounded form keeps the
    // last state it received.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // The snackbar host is remembered, so one host survives recomposition and the event collector
    // below keeps showing on it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, the effect starts once when the screen enters composition and is cancelled
    // when it leaves. showSnackbar suspends until the message is dismissed, so the next event is
    // collected only after that.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event -> if (event is Event.ShowError) snackbarHostState.showSnackbar(event.message) }
    }

    // The app bar gets state.label in two argument positions, and its back action goes to the view
    // model as OnBackPressed instead of closing the screen directly.
    FxScaffold(
        snackbarHost = snackbarHostState,
        topBar = {
            FxDepositTopAppBar(state.label, state.icons, state.label, { viewModel.action(Action.OnBackPressed) }, TopAppBarDefaults.pinnedScrollBehavior())
        },
    ) {
        // The column scrolls vertically, so the fields and the button stay reachable when the
        // keyboard or a short screen leaves too little height.
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            // The currency fields are enabled only once isCurrencyLoaded is true. Only the index
            // from the currency callback is passed on, and the done action does nothing.
            DepositAmountCurrencyFields(
                amount = state.amount,
                currencySettings = state.currencySettings,
                enabled = state.isCurrencyLoaded,
                currencies = state.currencies,
                onCurrencyChanged = { _, index -> viewModel.action(Action.ChangeCurrency(index)) },
                onAmountChanged = { viewModel.action(Action.ChangeAmount(it)) },
                onDone = {},
            )
            Spacer(Modifier.height(16.dp))
            // The address field's text, error flag and placeholder all come from
            // paymentAddressState; the test tag lets UI tests find it.
            FxTextField(
                value = state.paymentAddressState.value,
                testTag = "paycord_payment_address",
                onValueChange = { viewModel.action(Action.ChangePaymentAddress(it)) },
                isError = state.paymentAddressState.isError,
                placeholder = { Text(state.paymentAddressState.placeHolder) },
            )
            Spacer(Modifier.height(16.dp))
            // The leading text joins the country's icon and code with a space. It is drawn beside
            // the field, so the value sent with ChangePhoneNumber is only what the user typed.
            FxTextField(
                value = state.phoneNumberState.value,
                testTag = "paycord_phone_number",
                onValueChange = { viewModel.action(Action.ChangePhoneNumber(it)) },
                isError = state.phoneNumberState.isError,
                leadingIcon = { Text(state.phoneNumberCountryCode.icon + " " + state.phoneNumberCountryCode.code) },
                placeholder = { Text(state.phoneNumberState.placeHolder) },
                keyboardType = KeyboardType.Phone,
            )
            Spacer(Modifier.height(24.dp))
            // Enabled needs isSubmitEnabled and not isLoading, so a second tap cannot start
            // another deposit while one is loading; the same isLoading is passed as the button's
            // loading flag.
            FxPrimaryButton(
                text = stringResource(ResourceIds.depositButton),
                testTag = "common_next_button_id",
                enabled = state.isSubmitEnabled && !state.isLoading,
                loading = state.isLoading,
                onClick = { viewModel.action(Action.CreateDepositClicked) },
            )
        }
    }
}
