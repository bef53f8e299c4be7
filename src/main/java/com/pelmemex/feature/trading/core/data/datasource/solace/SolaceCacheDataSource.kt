/*
 * Declares a cache contract for Solace protobuf responses and bid/ask quotes. Its nullable
 * snapshot properties, a flow of symbol-keyed quote pairs, and suspend calls update, fetch or
 * clear the cached state.
 */
package com.pelmemex.feature.trading.core.data.datasource.solace

import app.bidask.BidAskSymbol
import app.bidask.BidAskSymbolCallback
import app.bidask.BidAskSymbolWrap
import com.pelmemex.core.solace.common.protobuf.SymbolNamesResProtobuf
import com.pelmemex.core.solace.common.protobuf.SymbolsResProtobuf
import com.pelmemex.core.solace.common.protobuf.response.TradesListResponse
import kotlinx.coroutines.flow.Flow

interface SolaceCacheDataSource {

    /**
     * Each snapshot is nullable, so callers must handle an absent value.
     */
    val symbolsRes: SymbolsResProtobuf?
    val symbolNamesResMt5: SymbolNamesResProtobuf?
    val tradesList: TradesListResponse?

    val bidAskSymbolFlow: Flow<Pair<String, BidAskSymbol>>

    /**
     * Takes a callback and the caller's quote list along with the symbol, and returns a wrapper
     * rather than a bare BidAskSymbol.
     */
    suspend fun getBidAskSymbol(
        symbol: String,
        callback: BidAskSymbolCallback,
        bidAskSymbols: List<BidAskSymbol>,
    ): BidAskSymbolWrap

    suspend fun updateBidAskSymbol(bidAskBySymbol: BidAskSymbol)
    /**
     * Batch counterpart of updateBidAskSymbol, taking a whole list at once.
     */
    suspend fun updateBidAskSymbols(list: List<BidAskSymbol>)

    suspend fun clearSolaceCache()
}
