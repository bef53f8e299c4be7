/*
 * Renders the one-payment deposit flow in Compose as a scaffold with a top bar and a "next"
 * button, whose body cross-fades between an entry form and a transfer-detail view. The view chosen
 * depends on state.onePaymentState. Every composable here draws only from the passed ViewState and
 * reports user input upward as OnePaymentComponentData.Action values through a single onAction
 * callback, so the caller owns all state changes. The entry form stacks a payment-account selector
 * (dropdown, manual field or both), the amount and currency fields with the converted amount, and
 * a warning banner.
 */
package deposit.onepayment.screen

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.FxTheme
import app.topappbar.FxDepositTopAppBar
import app.ui.dropdown.SimpleDropdownItem
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxIcon
import app.uikit.scaffold.FxScaffold
import app.uikit.textfield.FxSelectableDropdownMenu
import app.uikit.textfield.FxTextField
import app.uikit.textfield.TextFieldLabel
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.deposit.one.presentation.component.OnePaymentState
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData
import deposit.detail.preview.OpenPaymentDetailScreen
import deposit.presentation.DepositAmountCurrencyFields
import deposit.presentation.WillBeDepositedTextField
import deposit.presentation.updateAmountInAccountCurrency
import kotlinx.collections.immutable.ImmutableList

/**
 * Top-level screen: the back arrow in the top bar sends OnBackPressed, and the floating "next"
 * button exists only while the state is Main. Once the state becomes Detail, the button is removed
 * from the scaffold and the body switches to the detail view.
 */
@Composable
internal fun OnePaymentScreen(
    state: OnePaymentComponentData.ViewState,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    onAction: (OnePaymentComponentData.Action) -> Unit
) {
    FxScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

            FxDepositTopAppBar(
                state.providerName,
                state.providerIcons,
                "title",
                { onAction(OnePaymentComponentData.Action.OnBackPressed) },
                scrollBehavior
            )
        },
        snackbarHost = snackbarHostState,
        floatingActionButton = {
            if (state.onePaymentState == OnePaymentState.Main) {
                // Enabled only when nothing is loading and the amount is valid. For example, a
                // valid amount while isLoading is true gives a disabled button showing its loading
                // indicator. The click sends ShowTransferDetails, the same action the keyboard
                // Done key sends from AmountStep.
                FxPrimaryButton(
                    text = stringResource(id = app.resources2.R.string.common_next),
                    testTag = "common_next_button_id",
                    modifier = Modifier
                        .navigationBarsPadding()
                        .padding(horizontal = 16.dp),
                    enabled = !state.isLoading && state.isDepositAmountValid,
                    loading = state.isLoading,
                    onClick = {
                        onAction(OnePaymentComponentData.Action.ShowTransferDetails)
                    }
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    ) {
        // A change of onePaymentState fades the new content in and the old content out at the same
        // time, both over 250 ms. Because Detail is matched by type below, a new Detail value that
        // is not equal to the current one is also treated as a new target and cross-fades.
        AnimatedContent(
            targetState = state.onePaymentState,
            transitionSpec = {
                fadeIn(
                    animationSpec = tween(
                        durationMillis = 250,
                    )
                ).togetherWith(
                    fadeOut(
                        animationSpec = tween(
                            durationMillis = 250,
                        ),
                    )
                )
            },
            label = "SharedTransitionAnimation",
        ) { targetState ->
            when (targetState) {
                // The branch reads targetState rather than state.onePaymentState, so content that
                // is fading out keeps rendering the state it was created for instead of jumping to
                // the incoming one.
                OnePaymentState.Main -> {
                    OpenPaymentMainScreenComponent(
                        state = state,
                        onAction = onAction,
                    )
                }

                is OnePaymentState.Detail -> {
                    OpenPaymentDetailScreen(
                        paymentDetail = targetState.bankTransferDetailList,
                        onAction = onAction,
                    )
                }
            }
        }
    }
}

/**
 * Scrollable form for the Main state. Its children appear top to bottom in a fixed order: account
 * selection, amount entry, then the warning. Each callback only wraps its value in the matching
 * Action.
 */
@Composable
internal fun OpenPaymentMainScreenComponent(
    state: OnePaymentComponentData.ViewState,
    onAction: (OnePaymentComponentData.Action) -> Unit
) {
    with(state) {
        Column(
            Modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
        ) {
            // Passes only the account-related slice of the state, so this component does not
            // depend on the rest of ViewState.
            PaymentAccountComponent(
                accountNumber = accountNumber,
                accountNumberValid = isAccountNumberValid,
                dropdownItems = dropdownItems,
                onAccountNumberChange = {
                    onAction(OnePaymentComponentData.Action.ChangeAccountNumber(it))
                },
                onSelectPaymentAccount = {
                    onAction(OnePaymentComponentData.Action.OnSelectPaymentAccount(it))
                },
            )
            AmountStep(
                state = state,
                onAction = onAction
            )

            // The warning is unconditional: it shows whatever the account or amount values are.
            PaymentProviderWarning(text = app.resources2.R.string.deposit_one_payment_field_warning)
        }
    }
}

/**
 * Reusable banner that shows a warning icon next to the text of the given string resource, inside
 * a rounded box with a warning-coloured fill and border.
 */
@Composable
fun PaymentProviderWarning(@StringRes text: Int) {
    val shape = RoundedCornerShape(6.dp)
    // Modifier order matters here. The top padding sits outside the coloured area, the background
    // is painted with the rounded shape, the content is clipped to it, and the border is drawn
    // along the same 6 dp corners.
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .background(
                color = FxTheme.color.warning.c100,
                shape = shape
            )
            .clip(shape = shape)
            .border(
                width = 1.dp,
                color = FxTheme.color.warning.c300,
                shape = shape
            )
            .fillMaxWidth(),
    ) {
        // The row asks for Top alignment, but both children override it with CenterVertically, so
        // a multi-line text and the icon stay centred against each other.
        Row(
            Modifier
                .padding(16.dp)
                .align(Alignment.Center)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            FxIcon(
                id = app.resources2.R.drawable.ic_8_warning,
                testTag = "warning_icon",
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                tint = FxTheme.color.warning.c500,
            )
            Text(
                text = stringResource(id = text),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .align(alignment = Alignment.CenterVertically),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyS13,
            )
        }
    }
}

/**
 * Amount and currency entry followed by a read-only line showing the amount that will reach the
 * wallet.
 */
@Composable
private fun AmountStep(
    state: OnePaymentComponentData.ViewState,
    onAction: (OnePaymentComponentData.Action) -> Unit,
) {
    // Can be null when no software keyboard controller is available; the safe call in onDone then
    // skips hiding and still sends the action.
    val keyboardController = LocalSoftwareKeyboardController.current
    with(state) {
        Column(Modifier.fillMaxWidth()) {
            // onCurrencyChanged ignores its first argument and forwards only the second one, i,
            // inside ChangeCurrency. Amount edits are forwarded on each change, and Done hides the
            // keyboard before requesting the transfer details.
            DepositAmountCurrencyFields(
                amount = amount,
                currencySettings = currencySettings,
                enabled = isAmountEnabled,
                currencies = currencies,
                onCurrencyChanged = { _, i ->
                    onAction(OnePaymentComponentData.Action.ChangeCurrency(i))
                },
                onAmountChanged = {
                    onAction(OnePaymentComponentData.Action.ChangeAmount(it))
                },
                onDone = {
                    keyboardController?.hide()
                    onAction(OnePaymentComponentData.Action.ShowTransferDetails)
                },
                modifier = Modifier.padding(top = 24.dp)
            )
            Spacer(modifier = Modifier.height(6.dp))
            // isFlexibleRate is true exactly when the wallet currency differs from the currency
            // selected for input. Input in the wallet's own currency gives false; any other
            // selected currency gives true. Wallet currency and rate are passed alongside for
            // display.
            WillBeDepositedTextField(
                updateAmountInAccountCurrency(
                    amount = amountInWalletCurrency,
                    isFlexibleRate = walletCurrency != currencySettings.currency
                ),
                walletCurrency,
                rate
            )
        }
    }
}

/**
 * Chooses between picking a saved account from a dropdown and typing an account number by hand.
 * The choice is driven only by the items and which one is selected.
 */
@Composable
private fun PaymentAccountComponent(
    accountNumber: String?,
    accountNumberValid: Boolean,
    dropdownItems: ImmutableList<SimpleDropdownItem>,
    onAccountNumberChange: (String) -> Unit,
    onSelectPaymentAccount: (SelectableDropdownItem) -> Unit
) {
    // The first item flagged isSelected, or null when none is. With a non-empty list and nothing
    // selected, only the dropdown appears and no manual field.
    val selectedItem = dropdownItems.find { it.isSelected }
    // The dropdown appears only when there is at least one item. Selecting an item reports it
    // upward; the displayed selection changes only after the caller updates isSelected in the
    // list.
    if (dropdownItems.isNotEmpty()) {
        FxSelectableDropdownMenu(
            testTag = "payment_provider_one_text_field",
            placeholderText = "",
            errorText = "",
            items = dropdownItems,
            label = stringResource(id = app.resources2.R.string.payment_provider_payment_account),
            onItemSelected = { item, _ ->
                onSelectPaymentAccount(item)
            },
            item = selectedItem,
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
        )
    }
    // Manual entry is shown when there are no accounts or the "footer" item is selected.
    if ((selectedItem?.id == "footer") || dropdownItems.isEmpty()) {
        // A null accountNumber is shown as an empty field, and the label switches to its error
        // style while the number is invalid. Each keystroke is forwarded unchanged, so validation
        // and storage happen in the caller.
        FxTextField(
            testTag = "textField",
            value = accountNumber.orEmpty(),
            modifier = Modifier.padding(top = 24.dp),
            label = {
                TextFieldLabel(
                    id = app.resources2.R.string.one_payment_field_label,
                    isError = !accountNumberValid,
                    LocalTextStyle.current
                )
            },
            onValueChange = {
                onAccountNumberChange.invoke(it)
            },
        )
    }
}
