package app.bidask

import java.math.BigDecimal

/**
 * A symbol's current bid/ask with its day statistics, as SymbolPriceMappingKt builds it from
 * SymbolPriceProtobuf.
 */
data class Price(
    val bidAskSymbol: BidAskSymbol,
    val dayOpen: BigDecimal,
    val dayLow: BigDecimal,
    val dayHigh: BigDecimal,
    val change: BigDecimal,
    val changePercentage: BigDecimal
) {
    /**
     * The same day statistics with the spread applied to the bid/ask, at the symbol's digits.
     */
    fun applySpread(spread: Int, digits: Int): Price =
        copy(bidAskSymbol = bidAskSymbol.applySpread(spread, digits))
}
