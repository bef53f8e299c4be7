/*
 * Declares the navigation actions the instrument details screen can request: modifying a position,
 * opening a full-screen chart with its trading status and orientation, opening a transfer,
 * contacting support and going back.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel

import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.shared.trading.domain.model.TradingStatus
import com.pelmemex.feature.trading.core.domain.model.PositionData

interface InstrumentDetailsRouter {
    fun openModifyPosition(positionData: PositionData)
    fun openFullScreenChart(
        tradingChartParams: TradingChartParams,
        tradingStatus: TradingStatus,
        isLandscape: Boolean,
    )

    fun openTransfer(hasPoa: Boolean)
    fun openContactSupport()
    fun onBackClicked()
}
