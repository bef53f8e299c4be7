/*
 * Turns a flow of positional argument arrays into a flow of stop-loss/take-profit calculation
 * results for order modification. Collecting ModifyRequestFlow wraps the downstream collector in
 * ModifyRequestCollector. For each array, that collector reads the view model's position side and
 * current account, builds ProfitLossCalculator.OrderParams and emits what model.mutableLoss
 * returns.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.trading.convert.ProfitLossCalculator
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModifyRequestFlow(
    private val flow: Flow<Array<*>>,
    private val model: OrderModifyViewModel,
) : Flow<Any?> {
    private class ModifyRequestCollector(
        private val collector: FlowCollector<Any?>,
        private val model: OrderModifyViewModel,
    ) : FlowCollector<Array<*>> {
        // Expects [flag, instrument, sltp type, amount, bid/ask record]; emits null when nothing can be calculated
        override suspend fun emit(value: Array<*>) {
            val isProfitCalculation = value[0] as Boolean
            // A false flag leaves side null, which skips the array casts below and produces null.
            val side = if (isProfitCalculation) model.positionData.tradeData.tradeSide else null
            // The account is read only once a side exists; a null account also yields null.
            val account = if (side != null) model.currentAccount else null

            val result: Any? = if (side != null && account != null) {
                val instrument = value[1] as Instrument
                val sltpType = value[2] as SltpType
                val lossProfitInMoney = value[3] as BigDecimal
                val bidAskRecord = value[4] as BidAskSymbol
                val volume = with(model) { instrument.convertSizeToUnits() }
                val openPrice = model.positionData.price
                val params = ProfitLossCalculator.OrderParams(
                    instrument,
                    volume,
                    lossProfitInMoney,
                    sltpType,
                    side,
                    openPrice,
                    bidAskRecord,
                    model.sizeInUnits,
                    account.id,
                    account.currency,
                )
                // The branch's value is whatever mutableLoss returns for these params.
                model.mutableLoss.invoke(params)
            } else {
                null
            }

            // Exactly one value is emitted per upstream array, null included.
            collector.emit(result)
        }

    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call creates a fresh collector bound to this model.
        flow.collect(ModifyRequestCollector(collector, model))
    }
}
