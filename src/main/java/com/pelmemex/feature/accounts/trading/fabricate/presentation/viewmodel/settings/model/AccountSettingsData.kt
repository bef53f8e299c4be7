/*
 * Holds the data types for an account-settings screen and plugs them into the generic Component
 * contracts as view state, events, actions and model state. Actions carry user input and loading
 * or error updates in. The single CreateAccount event carries the chosen execution method,
 * currency, leverage and demo deposit out. All screen data lives in ViewState, since ModelState
 * has no fields.
 */
package com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.settings.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.resources2.ResourceIds
import app.segmentcontrol.SegmentListUi
import app.segmentcontrol.toSegmentList
import app.ui.dropdown.SimpleDropdownItem
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.shared.domain.model.IsRealAccount
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

object AccountSettingsData {

    @Immutable
    data class ViewState(
        val platformUi: String,
        val isCTrader: Boolean = false,
        val selectedPartnership: String? = null,
        val isPriorityPartnership: Boolean = false,
        val accountTypeSettingsUi: AccountTypeSettingsUi = AccountTypeSettingsUi.Standard(titleRes = ResourceIds.accountTypeStandard),
        val currencyList: ImmutableList<SimpleDropdownItem> = persistentListOf(),
        val leverageList: ImmutableList<SimpleDropdownItem> = persistentListOf(),
        val isRemarkable: Boolean = false,
        val isPromo: Boolean = false,
        val isRealAccount: IsRealAccount = IsRealAccount(true),
        val demoAccountDeposit: String? = null,
        val isDepositAmountError: Boolean = false,
        val executionSegmentListUi: SegmentListUi<TradingAccount.AccountType.Remarkable.ExecutionMethod> = listOf(
            "Hedging" to TradingAccount.AccountType.Remarkable.ExecutionMethod.Hedging,
            "Netting" to TradingAccount.AccountType.Remarkable.ExecutionMethod.Netting,
        ).toSegmentList(),
        val isLoading: Boolean = false,
        val errorMessage: String? = null
    ) : Component.ViewState {

        /**
         * The title resource is stored in the sealed base, so the UI can read title without
         * checking the subtype; each subtype only passes its titleRes up.
         */
        sealed class AccountTypeSettingsUi(
            @StringRes val title: Int
        ) {

            data class Standard(
                @StringRes val titleRes: Int
            ) : AccountTypeSettingsUi(titleRes)

            data class Raw(
                @StringRes val titleRes: Int
            ) : AccountTypeSettingsUi(titleRes)

            data class Elite(
                @StringRes val titleRes: Int
            ) : AccountTypeSettingsUi(titleRes)

            data class Promo(
                @StringRes val titleRes: Int
            ) : AccountTypeSettingsUi(titleRes)
        }
    }

    sealed interface Event : Component.Event {
        /**
         * Only currency is non-null; the execution method, leverage and demo deposit amount may be
         * absent when the event is sent.
         */
        data class CreateAccount(
            val executionMethod: TradingAccount.AccountType.Remarkable.ExecutionMethod?,
            val currency: String,
            val leverage: String?,
            val demoDepositAmount: String?
        ) : Event
    }

    sealed interface Action : Component.Action {
        data object CreateAccount : Action

        /**
         * Sets the account type together with the real-or-demo flag and partnership details;
         * defaultCurrency may be null.
         */
        data class SetAccountType(
            val accountType: TradingAccount.AccountType,
            val defaultCurrency: String?,
            val isRealAccount: IsRealAccount,
            val selectedPartnership: String?,
            val isPriorityPartnership: Boolean
        ) : Action

        /**
         * The index is a position in executionSegmentListUi; with the default list, 0 means
         * Hedging and 1 means Netting.
         */
        data class SelectExecutionMethod(
            val index: Int
        ) : Action

        data class SetPlatform(
            val platform: String
        ) : Action

        data class SelectCurrency(
            val currency: SelectableDropdownItem,
        ) : Action

        data class SelectLeverage(
            val leverage: SelectableDropdownItem
        ) : Action

        /**
         * The amount stays raw text here; ViewState.isDepositAmountError is where an invalid value
         * is flagged.
         */
        data class OnAmountChanged(
            val amount: String
        ) : Action

        data class ToggleLoading(
            val isLoading: Boolean
        ) : Action

        /**
         * The message is nullable, matching the nullable ViewState.errorMessage.
         */
        data class ShowError(
            val errorMessage: String?
        ) : Action
    }

    data object ModelState : Component.ModelState
}
