package com.pelmemex.shared.trading.presentation.order.create

import app.bidask.Instrument
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.shared.trading.presentation.order.model.TakeProfit
import com.pelmemex.shared.trading.presentation.order.model.stoploss.StopLossSettings
import limitorder.LimitOrder
import price.PriceState

/**
 * The order sheet's form for one instrument: side, order type, both prices, the pending order
 * (none for a market order), take profit and stop loss.
 */
data class OrderFormState(
    val instrument: Instrument,
    val orderSide: OrderSide,
    val orderType: OrderType,
    val buyPriceState: PriceState,
    val sellPriceState: PriceState,
    val limitOrder: LimitOrder?,
    val takeProfit: TakeProfit,
    val stopLoss: StopLossSettings,
)
