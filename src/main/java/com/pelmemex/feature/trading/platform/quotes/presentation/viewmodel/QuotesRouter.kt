/*
 * Navigation contract that the quotes screen calls to open instrument details, order creation,
 * position modification, a transfer, or contact support. Size and volume are passed as Strings,
 * not numbers.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel

import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.shared.trading.domain.model.TradingStatus

interface QuotesRouter {
    fun openInstrumentDetails(
        instrumentName: String,
        tradingStatus: TradingStatus,
        positionSize: String,
        isFavorite: Boolean,
    )

    fun openCreatingOrder(
        instrumentName: String,
        volume: String,
        orderSide: OrderSide,
        tradingStatus: TradingStatus,
    )

    fun openModifyPosition(positionData: PositionData)

    fun openTransfer(hasPoa: Boolean)

    fun openContactSupport()

}
