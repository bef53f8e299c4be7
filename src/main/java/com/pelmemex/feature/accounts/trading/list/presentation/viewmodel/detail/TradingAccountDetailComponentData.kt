/*
 * Defines the contract of the trading account detail screen: the actions the screen sends in, the
 * one-shot events sent back out, and the state it renders. The ViewState holds two independent
 * sealed states, one for the account details and one for the leverage bottom sheet. Because of
 * this, the sheet can open or close without touching the loaded details. Bottom sheet actions sit
 * under their own nested sealed interface, so a handler can route them as one group.
 */
package com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.detail

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.trading.list.presentation.screen.detail.TradingAccountDetailUi
import kotlinx.collections.immutable.ImmutableList

class TradingAccountDetailComponentData {

    /**
     * Sealed, so a `when` over actions must cover every case, including the nested BottomSheet
     * group.
     */
    sealed interface Action : Component.Action {

        // region Screen Actions
        data object NavigateBack : Action {
            override fun toString(): String {
                return "NavigateBack"
            }
        }

        data object NavigateToFundAccount : Action {
            override fun toString(): String {
                return "NavigateToFundAccount"
            }
        }

        data object NavigateToTransferFromWallet : Action {
            override fun toString(): String {
                return "NavigateToTransferFromWallet"
            }
        }

        data object LoadTradingAccountDetail : Action {
            override fun toString(): String {
                return "LoadTradingAccountDetail"
            }
        }

        data object LeverageClick : Action {
            override fun toString(): String {
                return "LeverageClick"
            }
        }

        data object ResendClick : Action {
            override fun toString(): String {
                return "ResendClick"
            }
        }

        /**
         * A data class rather than an object because it carries the text to copy.
         */
        data class CopyClicked(val value: String) : Action
        // endregion

        // region Bottom Sheet Actions
        sealed interface BottomSheet : Action {
            /**
             * Carries an index rather than a leverage string, matching selectedLeverageIndex in
             * the sheet's Visible state.
             */
            data class OnLeverageChanged(val leverageIndex: Int) : BottomSheet
            data object UpdateLeverage : BottomSheet {
                override fun toString(): String {
                    return "UpdateLeverage"
                }
            }

            data object CloseBottomSheet : BottomSheet {
                override fun toString(): String {
                    return "CloseBottomSheet"
                }
            }
        }
        // endregion
    }

    /**
     * Events describe things that happen once, separate from the ViewState the screen keeps
     * redrawing.
     */
    sealed interface Event : Component.Event {
        data class OnCopyToClipboard(val value: String) : Event
        data object LeverageUpdated : Event {
            override fun toString(): String {
                return "LeverageUpdated"
            }
        }
        data object OnNavigateToFundAccount : Event {
            override fun toString(): String {
                return "OnNavigateToFundAccount"
            }
        }
        data object ShowErrorMessage : Event {
            override fun toString(): String {
                return "ShowErrorMessage"
            }
        }
        /**
         * Carries the email so the success message can name where the reset was sent.
         */
        data class ResetPasswordSuccess(val email: String) : Event
    }


    /**
     * With the defaults, ViewState() starts with the details Loading and the leverage sheet
     * Hidden.
     */
    data class ViewState(
        val tradingAccountDetailState: TradingAccountDetailState = TradingAccountDetailState.Loading,
        val changeLeverageBottomSheetState: ChangeLeverageBottomSheetState = ChangeLeverageBottomSheetState.Hidden,
    ) : Component.ViewState {
        sealed interface TradingAccountDetailState {
            data object Loading : TradingAccountDetailState {
                override fun toString(): String {
                    return "Loading"
                }
            }
            data class Visible(val tradingAccountDetailUi: TradingAccountDetailUi) : TradingAccountDetailState
        }
        sealed interface ChangeLeverageBottomSheetState {
            data object Hidden : ChangeLeverageBottomSheetState {
                override fun toString(): String {
                    return "Hidden"
                }
            }
            /**
             * Only the options list and selected index are required; the invalid message and
             * loading flag default to false when the sheet first opens.
             */
            data class Visible(
                val availableLeverage: ImmutableList<String>,
                val selectedLeverageIndex: Int,
                val showInvalidMessage: Boolean = false,
                val isLoading: Boolean = false,
            ) : ChangeLeverageBottomSheetState
        }
    }
}
