/*
 * Graph vertex for one currency code, optionally holding the ticker that introduced it.
 */
package app.trading.pairs

import app.bidask.BidAskSymbol

class BidAskSymbolVertex(
    private val symbolKey: String
) {

    var reference: BidAskSymbol = BidAskSymbol.empty()
        private set

    constructor(symbolKey: String, reference: BidAskSymbol) : this(symbolKey) {
        this.reference = reference
    }

    /**
     * Equality and hash use only symbolKey, so a vertex built without a reference matches the
     * graph vertex for the same code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BidAskSymbolVertex) return false
        if (symbolKey != other.symbolKey) return false
        return true
    }

    override fun hashCode(): Int {
        return symbolKey.hashCode()
    }

    override fun toString(): String {
        return "BidAskSymbolVertex(key=$symbolKey)"
    }
}
