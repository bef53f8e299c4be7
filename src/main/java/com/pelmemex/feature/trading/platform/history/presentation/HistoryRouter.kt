/*
 * Navigation contract the history screen uses to open an instrument's details screen.
 */
package com.pelmemex.feature.trading.platform.history.presentation

import com.pelmemex.shared.trading.domain.model.TradingStatus

interface HistoryRouter {

    fun openInstrumentDetails(instrumentName: String, tradingStatus: TradingStatus)
}
