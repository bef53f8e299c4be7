/*
 * Declares the contract for a stream of bid/ask price updates and for adding or removing the
 * instruments that feed it; both calls report failure through an Outcome holding a RemoteError.
 */
package com.pelmemex.shared.trading.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import kotlinx.coroutines.flow.Flow
import app.bidask.BidAskSymbol

interface PriceUpdatesRepository {
    /**
     * Each emission is a whole map of BidAskSymbol values keyed by string, not a single price
     * tick.
     */
    val priceUpdateFlow: Flow<Map<String, BidAskSymbol>>

    suspend fun subscribeInstruments(
        service: String,
        credentials: String,
        instrumentNames: Set<String>,
    ): Outcome<Unit, RemoteError<GenericError>>

    suspend fun unsubscribeInstruments(
        service: String,
        credentials: String,
        instrumentNames: Set<String>,
    ): Outcome<Unit, RemoteError<GenericError>>
}
