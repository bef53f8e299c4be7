/*
 * Pairs an optional quote with a cache state that defaults to UP_TO_DATE; empty holds no quote.
 */
package app.bidask

data class BidAskSymbolWrap(
    val value: BidAskSymbol?,
    val state: CacheState = CacheState.UP_TO_DATE
) {
    companion object {
        val empty: BidAskSymbolWrap
            get() = BidAskSymbolWrap(null)
    }

    enum class CacheState {
        UP_TO_DATE,
        LOCALLY_CACHED
    }
}
