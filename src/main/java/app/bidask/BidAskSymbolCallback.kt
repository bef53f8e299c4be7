package app.bidask

/**
 * How a bid/ask lookup treats the cache: AWAIT always waits for the fresh fetch; CALL and IGNORE
 * may return an earlier cached result at once, and CALL also publishes the result to the bid/ask
 * flow.
 */
enum class BidAskSymbolCallback {
    AWAIT,
    CALL,
    IGNORE,
}
