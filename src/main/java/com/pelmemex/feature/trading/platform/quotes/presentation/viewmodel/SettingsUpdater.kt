/*
 * State reducer that replaces tradingSettings with the captured value, null included, and keeps
 * every other field of the model unchanged.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel

import com.pelmemex.feature.trading.platform.domain.model.TradingSettings

private class SettingsUpdater(private val settings: TradingSettings?) : (QuotesModelState) -> QuotesModelState{
    override fun invoke(state: QuotesModelState): QuotesModelState {
        return state.copy(tradingSettings = settings)
    }

}
