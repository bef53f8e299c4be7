/*
 * Computes a position's floating profit from the current bid/ask quote. A Buy position is valued
 * at the bid and a Sell at the ask; the price delta is multiplied by the stake and then by ten to
 * the pip position for spread-bet accounts, or by the contract size otherwise, and divided by a
 * hundred. Non-spread-bet results go through currenciesInfo with base and quote rates picked by
 * trade side. Swap plus commission, also divided by a hundred, is added last. A zero quote,
 * missing pip position or contract size, or a side other than Buy or Sell gives null.
 */
package trading.bidask

import app.bidask.BidAskSymbol
import app.uikit.button.OrderSide
import app.trading3.AccountType
import app.util3.BigDecimal_HUNDRED
import app.util3.isZero
import app.util3.safeDivide
import com.pelmemex.feature.trading.core.domain.model.PositionData
import java.math.BigDecimal
import javax.inject.Inject

class ProfitCalculator @Inject constructor() {

    /**
     * Reads the account type from the position data and delegates to the full overload.
     */
    operator fun invoke(bidAsk: BidAskSymbol, baseBidAsk: BidAskSymbol?, quoteBidAsk: BidAskSymbol?, data: PositionData): BigDecimal? {
        return invoke(bidAsk, baseBidAsk, quoteBidAsk, data.accountType, data)
    }

    operator fun invoke(bidAsk: BidAskSymbol, baseBidAsk: BidAskSymbol?, quoteBidAsk: BidAskSymbol?, accountType: AccountType, data: PositionData): BigDecimal? {
        if (bidAsk.bid.isZero || bidAsk.ask.isZero) return null
        if (data.symbolPipPosition == null) return null
        if (data.symbolContractSize == null) return null
        // Without currency info a non-spread-bet position reports zero rather than null, so
        // callers still get a number.
        if (data.currenciesInfo == null && accountType !is AccountType.SpbetType) return BigDecimal.ZERO

        return if (accountType is AccountType.SpbetType) {
            // Spread-bet profit is used as is, without currency conversion
            when (data.tradeData.tradeSide) {
                OrderSide.Buy -> {
                    // Example for Buy with pip position 4: bid 1.2050, price 1.2000 and stake 100
                    // give 0.0050 × 100 × 10000 = 5000, divided by 100 = 50.
                    val delta = bidAsk.bid.subtract(data.price)
                    (delta.multiply(data.tradeData.stake.toBigDecimal()).multiply(BigDecimal.TEN.pow(data.symbolPipPosition))).safeDivide(BigDecimal_HUNDRED)
                }
                OrderSide.Sell -> {
                    val delta = data.price.subtract(bidAsk.ask)
                    (delta.multiply(data.tradeData.stake.toBigDecimal()).multiply(BigDecimal.TEN.pow(data.symbolPipPosition))).safeDivide(BigDecimal_HUNDRED)
                }
                else -> null
            }
        } else {
            when (data.tradeData.tradeSide) {
                OrderSide.Buy -> {
                    // Example for Buy: bid 1.2050, price 1.2000, stake 100 and contract size 1000
                    // give 0.0050 × 100 × 1000 = 500, divided by 100 = 5, before conversion.
                    val delta = bidAsk.bid.subtract(data.price)
                    (delta.multiply(data.tradeData.stake.toBigDecimal()).multiply(data.symbolContractSize)).safeDivide(BigDecimal_HUNDRED)
                }
                OrderSide.Sell -> {
                    val delta = data.price.subtract(bidAsk.ask)
                    (delta.multiply(data.tradeData.stake.toBigDecimal()).multiply(data.symbolContractSize)).safeDivide(BigDecimal_HUNDRED)
                }
                else -> null
            }?.let {
                // The conversion runs only when the side produced a value, because the preceding
                // when yields null for other sides.
                data.currenciesInfo?.convert(
                    it,
                    baseBidAsk?.calculationStrategy(data.tradeData.tradeSide),
                    quoteBidAsk?.calculationStrategy(data.tradeData.tradeSide),
                )
            }
        }?.let {
            // Runs for both branches, so a null from either branch skips the swap and commission
            // adjustment.
            it + (data.swap + data.commission).safeDivide(BigDecimal_HUNDRED)
        }
    }

}
