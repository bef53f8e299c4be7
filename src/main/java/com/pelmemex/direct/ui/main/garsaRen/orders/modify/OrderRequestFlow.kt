/*
 * Turns each combined snapshot into a profit/loss result for the order being modified, emitting
 * null whenever the calculation cannot run. Trade side, account, price and sizeInUnits are read
 * from the view model at each emission, so the result reflects its state at that moment.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.trading.convert.ProfitLossCalculator2
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class OrderRequestFlow(private val flow: Flow<Any?>, private val viewModel: OrderModifyViewModel) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Expected slots are 0 the flag, 1 the instrument, 2 the SL/TP type, 3 the
                // BigDecimal value and 4 the bid/ask symbol; any other layout fails a cast.
                val values = value as Array<Any?>
                val sizeChanged = values[0] as Boolean
                // A false flag still emits null, so downstream receives an explicit empty result
                // instead of nothing.
                if (!sizeChanged) {
                    collector.emit(null)
                    return
                }
                // Without a trade side or an account there is nothing to calculate
                val tradeSide = viewModel.positionData.tradeData.tradeSide ?: run {
                    collector.emit(null)
                    return
                }
                val edgeAccount = viewModel.currentAccount ?: run {
                    collector.emit(null)
                    return
                }
                // The instrument in slot 1 also yields the quantity through the view model's
                // convertSizeToUnits extension.
                val request = ProfitLossCalculator2.TradeOrder(
                    instrument = values[1] as Instrument,
                    quantity = with(viewModel) { (values[1] as Instrument).convertSizeToUnits() },
                    mutableValue = values[3] as BigDecimal,
                    sltpType = values[2] as SltpType,
                    orderSide = tradeSide,
                    price = viewModel.positionData.price,
                    bidAsk = values[4] as BidAskSymbol,
                    sizeInUnits = viewModel.sizeInUnits,
                    edgeAccId = edgeAccount.id,
                    accountCurrency = edgeAccount.currency
                )
                collector.emit(viewModel.mutableProfit(request))
            }
        })
    }
}
