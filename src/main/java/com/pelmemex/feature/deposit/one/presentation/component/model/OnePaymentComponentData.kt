/*
 * Defines the data contract of a one-payment deposit component: the actions it accepts, the
 * one-shot events it emits, the model state and the view state the UI renders. Each nested type
 * implements the matching Component marker interface, so the four kinds stay separate in type.
 */
package com.pelmemex.feature.deposit.one.presentation.component.model

import androidx.compose.runtime.Immutable
import app.ui.dropdown.SimpleDropdownItem
import app.util3.EMPTY
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.deposit.one.presentation.component.OnePaymentState
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import java.math.BigDecimal
import kotlin.collections.emptyMap
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

object OnePaymentComponentData {
    sealed interface Action : Component.Action {
        data object Init : Action
        data class ChangeAmount(val value: String) : Action
        data class ChangeAccountNumber(val value: String) : Action
        /**
         * Carries a position in a list rather than a currency code, so the handler must look the
         * code up by index.
         */
        data class ChangeCurrency(val index: Int) : Action
        data object ShowTransferDetails : Action
        data object OnBackPressed : Action
        data class OnSelectPaymentAccount(val selectableDropdownItem: SelectableDropdownItem) : Action
        data class CopyField(val value: String) : Action
        data object OnShareClicked : Action
    }

    sealed interface Event : Component.Event {
		/**
		 * Events carry the exact text to copy or share, so the UI layer needs no access to state
		 * to act on them.
		 */
		data class CopyToClipboard(val value: String) : Event
        data class Share(val value: String) : Event
    }

    /**
     * The rates map defaults to empty, so an instance can be built from the provider alone before
     * any rates are loaded.
     */
    data class ModelState(
        val paymentProvider: PaymentProvider,
        val currencyRates: Map<String, Rate> = emptyMap(),
    ) : Component.ModelState

    @Immutable
    data class ViewState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val providerName: String,
        val providerIcons: ImmutableList<String>,
        val onePaymentState: OnePaymentState = OnePaymentState.Main,
        val isDepositAmountValid: Boolean = false,
        val isAmountEnabled: Boolean = false,
        val amount: BigDecimal? = null,
        val amountInWalletCurrency: BigDecimal = BigDecimal.ZERO,
        val currencySettings: CurrencySettings = CurrencySettings.empty(),
        val currencies: ImmutableList<String> = persistentListOf(),
        val walletCurrency: String = String.EMPTY,
        val rate: Rate? = null,
        val accountNumber: String? = null,
        val isAccountNumberValid: Boolean = true,
        val dropdownItems: ImmutableList<SimpleDropdownItem> = persistentListOf(),
    ) : Component.ViewState
}
