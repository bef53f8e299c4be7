/*
 * Draws the Pagsmile Mexico deposit form entirely from the view model's state and sends every user
 * input back as an Action, so the screen itself keeps only the snackbar host. The collected view
 * state decides which blocks appear: the amount and currency fields, the document dropdown with
 * its number field, the wallet fields and the phone field. Error events from the view model's
 * event flow become snackbars. Navigation and submission are left to the view model through the
 * actions it receives.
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
import app.uikit.textfield.FxSelectableDropdownMenu
import app.uikit.textfield.FxTextField
import com.pelmemex.feature.deposit.pagsmile.mexico.presentation.viewmodel.PagsmileMexicoComponentData.Action
import com.pelmemex.feature.deposit.pagsmile.mexico.presentation.viewmodel.PagsmileMexicoComponentData.Event
import com.pelmemex.feature.deposit.pagsmile.mexico.presentation.viewmodel.PagsmileMexicoPaymentViewModel
import deposit.presentation.DepositAmountCurrencyFields
import input.InputField

/**
 * The Pagsmile Mexico deposit form: amount and currency, the document type and number, the wallet number and
 * verification code (wallet method) or the phone number (cash and OXXO methods) that the provider asks for, and the
 * deposit button; the provider's page opens once the deposit is made, a refusal shows its reason.
 */
@Composable
fun PagsmileMexicoPaymentScreen(data: PagsmileMexicoProviderData) {
    // The provider from the opening data is the screen's only input; everything shown below comes
    // from this view model's state.
    val viewModel: PagsmileMexicoPaymentViewModel = providerViewModel(data.provider)
    // collectAsStateWithLifecycle stops collecting below the STARTED state by default, so the form
    // only takes state updates while it is visible.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // remember keeps one host across recompositions, so a snackbar that is showing is not dropped
    // when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, this collector starts once per entry into composition; showSnackbar suspends
    // until the snackbar is dismissed, so a second error waits for the first to go.
    LaunchedEffect(Unit) {
        // Only ShowError is handled here; every other event type passes through this collector
        // unused.
        viewModel.events.collect { event -> if (event is Event.ShowError) snackbarHostState.showSnackbar(event.message) }
    }

    // Local helper for the wallet and phone fields, each placed 16dp below the previous block.
    @Composable
    fun field(input: InputField, tag: String, keyboardType: KeyboardType, onChange: (String) -> Unit) {
        Spacer(Modifier.height(16.dp))
        FxTextField(
            value = input.value,
            testTag = tag,
            onValueChange = onChange,
            isError = input.isError,
            placeholder = { Text(input.placeHolder) },
            keyboardType = keyboardType,
        )
    }

    FxScaffold(
        snackbarHost = snackbarHostState,
        topBar = {
            FxDepositTopAppBar(state.title, state.icons, state.subtitle, { viewModel.action(Action.OnBackPressed) }, TopAppBarDefaults.pinnedScrollBehavior())
        },
    ) {
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            // The amount and currency fields stay disabled while walletCurrency is still "", and a
            // currency change sends only the list index.
            DepositAmountCurrencyFields(
                amount = state.amount,
                currencySettings = state.currencySettings,
                enabled = state.walletCurrency.isNotEmpty(),
                currencies = state.currencyCodes,
                onCurrencyChanged = { _, index -> viewModel.action(Action.ChangeCurrency(index)) },
                onAmountChanged = { viewModel.action(Action.ChangeAmount(it)) },
                onDone = {},
            )
            // Uses the selected document type, or the first when none is marked; an empty list
            // gives null and hides the whole document block.
            val document = state.documentTypeList.firstOrNull { it.isSelected } ?: state.documentTypeList.firstOrNull()
            if (document != null) {
                Spacer(Modifier.height(16.dp))
                FxSelectableDropdownMenu(
                    item = document,
                    label = stringResource(ResourceIds.document_type_label),
                    placeholderText = "",
                    errorText = "",
                    testTag = "pagsmile_document_type",
                    items = state.documentTypeList,
                    onItemSelected = { item, _ -> viewModel.action(Action.SelectDocumentType(item)) },
                )
                // The number field appears only when the chosen type carries textFieldInfo; a null
                // value means no number field is shown.
                document.textFieldInfo?.let { info ->
                    Spacer(Modifier.height(16.dp))
                    FxTextField(
                        value = info.value,
                        testTag = "pagsmile_document_number",
                        onValueChange = { viewModel.action(Action.OnDocumentValueChanged(it)) },
                        isError = info.isError,
                        placeholder = { Text(info.hint) },
                        label = { Text(info.label) },
                    )
                }
            }
            // Wallet number and verification code are shown together or not at all, as
            // needWalletFields says.
            if (state.walletData.needWalletFields) {
                field(state.walletData.walletNumberState, "pagsmile_wallet_number", KeyboardType.Number) { viewModel.action(Action.ChangeWalletNumber(it)) }
                field(state.walletData.verificationCodeState, "pagsmile_verification_code", KeyboardType.Number) { viewModel.action(Action.ChangeVerificationCode(it)) }
            }
            if (state.phoneNumberData.needPhoneNumberField) {
                field(state.phoneNumberData.phoneNumberState, "pagsmile_phone_number", KeyboardType.Phone) { viewModel.action(Action.ChangePhoneNumber(it)) }
            }
            Spacer(Modifier.height(24.dp))
            // Enabled only when the state allows submission and no request is running, e.g.
            // isSubmitEnabled true with isLoading true leaves it disabled and spinning, so a
            // second tap cannot submit twice.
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
