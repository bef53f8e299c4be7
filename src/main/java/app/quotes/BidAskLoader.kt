package app.quotes

import app.bidask.BidAskSymbol
import app.bidask.BidAskSymbolCallback
import app.bidask.BidAskSymbolWrap
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import javax.inject.Inject

/**
 * The latest bid/ask of a symbol; callback tells what to do when it is not cached yet.
 */
class BidAskLoader @Inject constructor(
    private val tradingRepository: TradingRepository
) {
    suspend operator fun invoke(
        symbolName: String,
        callback: BidAskSymbolCallback,
        bidAskSymbols: List<BidAskSymbol>
    ): BidAskSymbolWrap = tradingRepository.getBidAskSymbol(symbolName, callback, bidAskSymbols)
}
