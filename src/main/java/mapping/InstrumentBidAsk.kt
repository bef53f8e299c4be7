package mapping

import app.bidask.BidAskSymbol
import app.bidask.Instrument

/**
 * The instrument's current quote as a BidAskSymbol; the instrument carries no quote time, so it is 0.
 */
fun Instrument.toBidAskSymbol(): BidAskSymbol = BidAskSymbol(name, bid, ask, 0)
