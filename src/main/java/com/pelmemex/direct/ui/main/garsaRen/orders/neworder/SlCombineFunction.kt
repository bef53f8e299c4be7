/*
 * Computes stop-loss figures for each combined snapshot of quote, price, flags, side, amount, type
 * and instrument. It picks a reference price, builds a calculation request with the account and
 * the unit setting, runs the view model's calculator, and publishes the result to several view
 * model states before signalling with Unit.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.trading3.Account
import app.trading.convert.SltpProfitLossCalculator
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.uikit.button.OrderSide

internal class SlCombineFunction(
    private val model: OrderNewViewModel,
    private val account: Account
) {

    /**
     * The eight values are read by position, so the upstream flow array must keep this order, and
     * a type mismatch in any slot fails its cast.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>, values: Array<Any?>) {
        val bidAsk = values[0] as BidAskSymbol
        val price = values[1] as BigDecimal
        val isSet = values[2] as Boolean
        val side = values[3] as OrderSide
        val slValue = values[4] as BigDecimal
        val volume = values[5] as BigDecimal
        val type = values[6] as SltpType
        val instrument = values[7] as Instrument

        // Without an explicit price the current market price for the side is used
        val realPrice = if (isSet) {
            price
        } else {
            when (side) {
                OrderSide.Sell -> bidAsk.bid
                OrderSide.Buy -> bidAsk.ask
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
        }

        // isTradingSizeInUnits is read from the settings on each run, not captured once.
        val request = SltpProfitLossCalculator.CalculationRequest(
            instrument = instrument,
            volume = volume,
            sltpValue = slValue,
            sltpType = type,
            side = side,
            price = realPrice,
            currentBidAsk = bidAsk,
            isInUnits = model.tradingSettings.isTradingSizeInUnits,
            accountGuid = account.id,
            accountCurrency = account.currency
        )

        val slResp = model.slCalculator(request)
        model.slData.value = slResp
        model.slDistance.value = slResp.distance
        // slError is the inverse of isValidSl, so true marks the stop-loss as invalid.
        model.slError.value = !slResp.isValidSl

        // The states are written before Unit is emitted, so a collector that reacts to the signal
        // already sees the new stop-loss data.
        collector.emit(Unit)
    }
}
