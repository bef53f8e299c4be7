/*
 * Describes the state, inputs and outputs of a screen for choosing a trading account type. The
 * immutable ViewState holds the title, the selected pager page, a loading flag, the account cards,
 * an info-expanded flag and which hint bottom sheet is showing. Actions are the inputs the screen
 * can receive, and Events are one-shot outputs for navigation and errors. Actions carry domain
 * TradingAccount.AccountType values, while the ViewState holds only UI models built from plain
 * strings, numbers and resource ids.
 */
package com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.resources2.ResourceIds
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

interface AccountTypeSelector {

    /**
     * Only appBarTitle is required. The defaults start on page 0, not loading, with an empty card
     * list, info collapsed and no bottom sheet.
     */
    @Immutable
    data class ViewState(
        val appBarTitle: String,
        val selectedPage: Int = 0,
        val isLoading: Boolean = false,
        val tradingAccountList: ImmutableList<TradingAccountTypeUi> = persistentListOf(),
        val isInfoExpanded: Boolean = false,
        val bottomSheetHint: BottomSheet = BottomSheet.None,
    ) : Component.ViewState {

        /**
         * Each subclass takes its own constructor fields and passes them to the shared base
         * properties, so callers can read any card the same way. Each subclass also fixes
         * frameResId: Elite, Raw and Promo use their own frame resource, while Standard passes
         * null. For example, Elite(title = "A", ...) exposes titleLabel "A" and frameResId
         * ResourceIds.eliteFrame.
         */
        @Immutable
        sealed class TradingAccountTypeUi(
            val minDeposit: String,
            @StringRes val frameResId: Int?,
            val titleLabel: String,
            val descriptionResId: Int,
            val buttonTitle: String,
            val accountType: AccountTypeUi,
        ) {

            data class Elite(
                val title: String,
                val buttonLabel: String,
                @StringRes val description: Int,
                val account: AccountTypeUi,
                val minimumDeposit: String
            ) : TradingAccountTypeUi(
                minDeposit = minimumDeposit,
                frameResId = ResourceIds.eliteFrame,
                titleLabel = title,
                descriptionResId = description,
                buttonTitle = buttonLabel,
                accountType = account,
            )

            data class Raw(
                val title: String,
                val buttonLabel: String,
                @StringRes val description: Int,
                val account: AccountTypeUi,
                val minimumDeposit: String
            ) : TradingAccountTypeUi(
                minDeposit = minimumDeposit,
                frameResId = ResourceIds.rawFrame,
                titleLabel = title,
                descriptionResId = description,
                buttonTitle = buttonLabel,
                accountType = account,
            )

            data class Standard(
                val title: String,
                val buttonLabel: String,
                @StringRes val description: Int,
                val account: AccountTypeUi,
                val minimumDeposit: String
            ) : TradingAccountTypeUi(
                minDeposit = minimumDeposit,
                frameResId = null,
                titleLabel = title,
                descriptionResId = description,
                buttonTitle = buttonLabel,
                accountType = account,
            )

            data class Promo(
                val title: String,
                val buttonLabel: String,
                @StringRes val description: Int,
                val account: AccountTypeUi,
                val minimumDeposit: String
            ) : TradingAccountTypeUi(
                minDeposit = minimumDeposit,
                frameResId = ResourceIds.promoFrame,
                titleLabel = title,
                descriptionResId = description,
                buttonTitle = buttonLabel,
                accountType = account,
            )
        }

        /**
         * info is nullable, so an account type can be shown without its detail figures.
         */
        @Immutable
        data class AccountTypeUi(
            val key: String,
            val backupName: String,
            val defaultLeverage: String,
            val info: AccountTypeInfoUi?
        )

        /**
         * Commission, minimum trade size and step size are raw Doubles, while the other figures
         * are preformatted strings. rebates and stopOut may be null.
         */
        @Immutable
        data class AccountTypeInfoUi(
            val spreadMinFx: String,
            val commission: Double,
            val rebates: String?,
            val minTradeSize: Double,
            val stopOut: String?,
            val tradeStepSize: Double,
        )

        /**
         * A sheet is either None or Visible with one Type. ViewState starts with None.
         */
        sealed interface BottomSheet {
            /**
             * subtitle defaults to null, so MinDeposit has no subtitle while Spreads, Commissions
             * and Rebates each set one.
             */
            enum class Type(
                @StringRes val title: Int,
                @StringRes val subtitle: Int? = null,
                @StringRes val description: Int
            ) {
                MinDeposit(
                    title = ResourceIds.minDepositTitle,
                    description = ResourceIds.minDepositDescription,
                ),
                Spreads(
                    title = ResourceIds.spreadsTitle,
                    subtitle = ResourceIds.spreadsSubtitle,
                    description = ResourceIds.spreadsDescription,
                ),
                Commissions(
                    title = ResourceIds.commissionsTitle,
                    subtitle = ResourceIds.commissionsSubtitle,
                    description = ResourceIds.commissionsDescription,
                ),
                Rebates(
                    title = ResourceIds.rebatesTitle,
                    subtitle = ResourceIds.rebatesSubtitle,
                    description = ResourceIds.rebatesDescription,
                )
            }

            data object None : BottomSheet

            data class Visible(
                val type: Type,
            ) : BottomSheet
        }
    }

    /**
     * This screen keeps no model data, so the model state is a data object with no properties.
     */
    data object ModelState : Component.ModelState

    sealed interface Action : Component.Action {
        data class ToggleLoading(val isLoading: Boolean) : Action
        /**
         * The payload is a BottomSheet rather than a Type, so this action can also carry None.
         */
        data class ClickHintBottomSheet(val bottomSheet: ViewState.BottomSheet) : Action
        /**
         * This action takes domain account types, unlike tradingAccountList, which holds
         * TradingAccountTypeUi cards.
         */
        data class SetTradingAccountList(val accountTypeList: List<TradingAccount.AccountType>) : Action
        data class SelectPage(val page: Int) : Action
        data object ExpandInfo : Action
        data object CloseHintBottomSheet : Action
        data object NavigateBack : Action
        /**
         * The message here is nullable, but Event.ShowError requires a non-null String.
         */
        data class ShowError(val errorMessage: String?) : Action
        /**
         * Only a String key is passed here, while ShowFabricationScreen carries a full domain
         * AccountType.
         */
        data class OnProceedWithAccountCreation(val key: String) : Action
    }

    sealed interface Event : Component.Event {
        data object NavigateBack : Event
        data class ShowFabricationScreen(val accountType: TradingAccount.AccountType) : Event
        data class ShowError(val errorMessage: String) : Event
    }
}
