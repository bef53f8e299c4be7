package com.pelmemex.shared.trading.presentation.order.create

import app.bidask.CurrenciesInfo
import app.bidask.Instrument
import app.trading.PlaceOrderUseCase
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.shared.trading.domain.model.TradingSizeMode
import com.pelmemex.shared.trading.domain.model.TradingStatus
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.shared.trading.presentation.order.model.TakeProfit
import com.pelmemex.shared.trading.presentation.order.model.stoploss.StopLossSettings
import limitorder.LimitOrder
import price.PriceState
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO

/**
 * The order sheet's form for one instrument: side, order type, both prices, the pending order
 * (none for a market order), take profit and stop loss, with the account and trading mode it is
 * placed with and the screen it was opened from.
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
    val tradingMode: TradingSizeMode,
    val tradingStatus: TradingStatus?,
    val accountCurrency: String,
    val accountLogin: Long,
    val isDemoAccount: Boolean,
    val screen: PlaceOrderUseCase.OrderSource,
) : Component.ModelState {
    companion object {
        /** The form before an instrument is opened: nothing to trade, no account. */
        fun empty(resourceProvider: ResourceProvider): OrderFormState {
            val noInfo = CurrenciesInfo(null, null)
            return OrderFormState(
                instrument = Instrument(
                    "", "", emptyList(), "", ZERO, ZERO, ZERO, ZERO, ZERO, ONE, ONE, 0, null, null, "", "", ZERO,
                    false, false, ZERO, null, null, null
                ),
                orderSide = OrderSide.Buy,
                orderType = OrderType.Market,
                buyPriceState = PriceState.empty,
                sellPriceState = PriceState.empty,
                limitOrder = null,
                takeProfit = TakeProfit.create(
                    resourceProvider, noInfo, null, null, "", OrderSide.Buy, "", 0, ONE, 0, 0, ZERO, ZERO, ZERO
                ),
                stopLoss = StopLossSettings.create(
                    resourceProvider, noInfo, null, null, "", OrderSide.Buy, "", 0, ONE, 0, 0, ZERO, ZERO, ZERO
                ),
                tradingMode = TradingSizeMode.RegularSizeMode(false),
                tradingStatus = null,
                accountCurrency = "",
                accountLogin = 0,
                isDemoAccount = false,
                screen = PlaceOrderUseCase.OrderSource.MarketsChart,
            )
        }
    }
}
