/*
 * Computes take-profit figures from each combined snapshot of quote, price, flags, side, amount,
 * type and instrument. It selects a reference price, fills a calculator input with the account and
 * the unit setting, runs the view model's take-profit calculator, and then stores the response,
 * its distance and an error flag on the view model before emitting Unit.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.trading3.Account
import app.trading.convert.SltpProfitLossCalculator2
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.uikit.button.OrderSide

internal class TpCombineFunction(
    private val model: OrderNewViewModel,
    private val account: Account
) {

    /**
     * The slots are positional: index 0 must be the quote and index 7 the instrument, and the
     * others in between follow this order, or a cast fails.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>, values: Array<Any?>) {
        val bidAsk = values[0] as BidAskSymbol
        val price = values[1] as BigDecimal
        val isSet = values[2] as Boolean
        val side = values[3] as OrderSide
        val tpValue = values[4] as BigDecimal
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

        // isTradingSizeInUnits is taken from the current settings on every run rather than stored
        // once.
        val arg = SltpProfitLossCalculator2.CalcInput(
            instrument = instrument,
            volume = volume,
            sltpValue = tpValue,
            sltpType = type,
            side = side,
            price = realPrice,
            currentBidAsk = bidAsk,
            isInUnits = model.tradingSettings.isTradingSizeInUnits,
            accountGuid = account.id,
            accountCurrency = account.currency
        )
        val response2 = model.tpCalculator(arg)
        model.tpData.value = response2
        model.tpDistance.value = response2.distance
        // tpError is the negation of isValidTp, so true means the take-profit is rejected.
        model.tpError.value = !response2.isValidTp

        // The three states are already updated when Unit goes out, so downstream reads consistent
        // take-profit values.
        collector.emit(Unit)
    }
}
