/*
 * Holds the model, view state, action and event types for global trade messages. The view state
 * carries no data, so all output reaches the UI through ShowMessage events.
 */
package com.pelmemex.feature.trading.platform.globalmessage.presentation

import app.trading3.Account
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.snackbar.TradingType
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings

interface GlobalMessage {
    /**
     * Both fields stay null until their source flows first emit.
     */
    data class ModelState(
        val currentAccount: Account?,
        val tradingSettings: TradingSettings?,
    ) : Component.ModelState

    data object ViewState : Component.ViewState

    sealed class GlobalMessageAction : Component.Action

    sealed interface Event : Component.Event {
        data class ShowMessage(val tradingType: TradingType): Event
    }
}
