/*
 * Declares the state, user actions and outgoing event of the position-closing component: the model
 * holds the trading settings that decide whether closing needs confirmation, and the view holds
 * the close dialog's state.
 */
package com.pelmemex.shared.trading.presentation.component.closeposition

import com.pelmemex.core.presentation.component.Component
import trading.state.ClosingPosition as CloseConfirmation
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState
import unnamed.AnalyticsScreen as Screen
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings

internal interface ClosingPosition {

    data class ModelState(
        val tradingSettings: TradingSettings?
    ) : Component.ModelState

    data class ViewState(
        val closeTradeDialogState: CloseTradeDialogState = CloseTradeDialogState.HiddenCloseTradeDialogState
    ) : Component.ViewState

    sealed interface Action : Component.Action {
        /**
         * A null positionId makes the view model act on every position of the instrument rather
         * than a single one.
         */
        data class PositionCloseClick(val instrumentName: String, val positionId: Long?, val screen: Screen) : Action
        data class ClosingConfirmClick(val closeConfirmation: CloseConfirmation, val screen: Screen) : Action
        data object ClosingCancelClick : Action
    }

    sealed interface CrossComponentEvent : Component.CrossComponentEvent {
        /**
         * Sent once a close has been started, whether directly or after confirmation.
         */
        data object FinishClosing : CrossComponentEvent
    }
}
