/*
 * Holds a list of symbols together with a list of prices as a plain value. Two instances are
 * equal, and hash alike, when both lists hold equal elements in the same order.
 */
package app.bidask

class FilteredSymbols(
    val symbols: List<Symbol>,
    val prices: List<Price>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FilteredSymbols) return false

        if (symbols != other.symbols) return false
        if (prices != other.prices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = symbols.hashCode()
        result = 31 * result + prices.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilteredSymbols(symbols=$symbols, prices=$prices)"
    }
}
