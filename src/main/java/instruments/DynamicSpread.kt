/*
 * The instrument details' dynamic spread: the distance between the ask and the bid of a quote, in
 * pips and as a price.
 */
package instruments

import app.bidask.BidAskSymbol
import app.format.toAmountFormat
import java.math.BigDecimal
import javax.inject.Inject

/** The spread in pips: one pip is 10^-pipPosition, shown with [distanceDigits] decimals (ask 1.10012, bid 1.10000, pip position 4: 1.2). */
class GetDynamicSpreadInPipsUseCase @Inject constructor() {
    operator fun invoke(bidAskSymbol: BidAskSymbol, pipPosition: Int, distanceDigits: Int): String =
        bidAskSymbol.ask.subtract(bidAskSymbol.bid).movePointRight(pipPosition).toAmountFormat(maxOf(distanceDigits, 0))
}

/** The spread as a price: [price] (the ask) less the bid, with the instrument's digits. */
class GetDynamicSpreadValueUseCase @Inject constructor() {
    operator fun invoke(bidAskSymbol: BidAskSymbol, price: BigDecimal, digits: Int): String =
        price.subtract(bidAskSymbol.bid).toAmountFormat(digits)
}
