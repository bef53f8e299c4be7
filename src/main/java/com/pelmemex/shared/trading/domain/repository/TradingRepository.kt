/*
 * Declares the contract for reading live bid/ask quotes, open/high/low updates and instrument
 * data. Callers pass credentials to the remote-backed calls and receive an Outcome holding either
 * the result or a RemoteError.
 */
package com.pelmemex.shared.trading.domain.repository

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.TradingCredentials
import app.bidask.BidAskSymbol
import app.bidask.BidAskSymbolCallback
import app.bidask.BidAskSymbolWrap
import app.bidask.FilteredSymbols
import app.bidask.Instrument
import app.bidask.InstrumentIconUrl
import app.bidask.OpenHighLow
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import kotlinx.coroutines.flow.Flow

interface TradingRepository {
    suspend fun getBidAskSymbol(
        symbolName: String,
        callback: BidAskSymbolCallback,
        bidAskSymbols: List<BidAskSymbol>,
    ): BidAskSymbolWrap

    /**
     * Each emission pairs a String with the BidAskSymbol it belongs to.
     */
    val bidAskSymbolFlow: Flow<Pair<String, BidAskSymbol>>

    suspend fun updateBidAskSymbol(bidAskSymbolList: List<BidAskSymbol>)

    val openHighLowChangeEvent: Flow<OpenHighLow>

    suspend fun getFilteredSymbols(
        symbolNames: List<String>,
        tradingCredentials: TradingCredentials,
    ): Outcome<FilteredSymbols, RemoteError<*>>

    /**
     * Instrument lookups are keyed by both account id and name, so the same name can resolve
     * differently per account.
     */
    fun getInstrumentFlow(edgeAccId: AccountId, name: String): Flow<Instrument>
    /**
     * Success carries Unit, so the loaded instruments are not returned directly from this call.
     */
    suspend fun loadAllInstruments(edgeAccId: AccountId, tradingCredentials: TradingCredentials): Outcome<Unit, RemoteError<*>>
    suspend fun getInstrument(edgeAccId: AccountId, name: String): Instrument?
    fun getInstrumentIcon(name: String): List<InstrumentIconUrl>
}
