/*
 * Defines the quotes screen's contract with its component: the UI sends Action values to it, and
 * the component emits Event values back. Both are sealed, so a `when` over either hierarchy can be
 * exhaustive.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel

import app.uikit.button.OrderSide
import app.sync.state.SyncState
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.InstrumentUi

/**
 * Only groups the nested contract types under one name; it declares no members of its own.
 */
interface Quotes {

    sealed interface Action : Component.Action {
        data class Search(val query: String) : Action
        data class RemoveFromFavorites(val instrumentName: String) : Action
        data class AddToFavorites(val instrumentName: String) : Action
        /**
         * Carries the new swipe state, so one action covers both swiping an instrument open and
         * closing it.
         */
        data class SwipeInstrument(val instrumentName: String, val isSwiped: Boolean) : Action
        data object ToggleSearch : Action
        data object CloseFundPopup : Action
        data object Restart : Action
        data class OpenInstrumentDetails(val instrumentName: String) : Action

        data object OnDepositClick : Action
        data object OnTransferFromWalletClick : Action
        data object OnContactClick : Action
        data object ConnectionError : Action
        data object UnknownError : Action

        /**
         * A Set, so an instrument name reported twice in one update counts once.
         */
        data class ChangeVisibleInstrumentNames(val instrumentNames: Set<String>) : Action
        data class ChangeGroup(val title: String) : Action
        data class ChangeSubGroup(val title: String) : Action
        data object LoadMore : Action
        data class ChangeScreenState(val screenState: SyncState) : Action
        data class IncreaseVolume(val instrumentName: String) : Action
        data class DecreaseVolume(val instrumentName: String) : Action
        /**
         * The volume is passed as text, exactly as the user typed it, rather than as a number.
         */
        data class ChangeVolume(val instrumentName: String, val volume: String) : Action
        data class VolumeFocusLost(val instrumentName: String) : Action
        /**
         * Carries the whole InstrumentUi and the chosen side, not just a name, so the handler has
         * the instrument's data at hand.
         */
        data class OpenCreatingOrderScreen(val instrumentUi: InstrumentUi, val orderSide: OrderSide) : Action
        data class CreateQuickOrder(val instrumentUi: InstrumentUi, val orderSide: OrderSide) : Action
        data class OpenOrderDetails(val instrumentUi: InstrumentUi, val orderSide: OrderSide) : Action
        data object CloseOrderDetails : Action
        data class ClosePosition(val instrumentName: String) : Action
        data class ModifyPosition(val instrumentName: String) : Action
        data class OpenTrades(val instrumentName: String) : Action
        data class OpenPositionDetails(val instrumentName: String) : Action
        /**
         * Targets a position by its id rather than by instrument name, and carries the state of
         * the do-not-ask checkbox.
         */
        data class ConfirmClosePosition(val positionId: String, val isDoNotAskChecked: Boolean) : Action
        data object DisappearCloseTradeDialog : Action
        data object ClosePositionDetails : Action
    }

    sealed interface Event : Component.Event {
        data object ReloadAllInstruments : Event
        data object TradeWasNotPlaced : Event
        data class InstrumentRemovedFromFavorites(val instrumentName: String) : Event
        data class InstrumentAddedToFavorites(val instrumentName: String) : Event
        data object NotEnoughMargin : Event
        data object InstrumentIsNotAvailable : Component.Event
        data object OpenFunds : Component.Event
        /**
         * Shares its name and payload with Action.OpenTrades, but is the event emitted in
         * response.
         */
        data class OpenTrades(val instrumentName: String) : Event
    }
}
