/*
 * Declares the price source: priceUpdateFlow emits maps from a string key to a BidAskSymbol, and
 * suspend calls subscribe or unsubscribe instrument names for a service and credentials, typing
 * failures as RemoteError.
 */
package com.pelmemex.feature.trading.price_updates.domain

import app.bidask.BidAskSymbol
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import kotlinx.coroutines.flow.Flow

interface PriceUpdatesRepository {
    val priceUpdateFlow: Flow<Map<String, BidAskSymbol>>

    suspend fun subscribeSymbols(
        service: String,
        credentials: String,
        instrumentNames: Set<String>
    ): Outcome<Unit, RemoteError<*>>

    suspend fun unsubscribeSymbols(
        service: String,
        credentials: String,
        instrumentNames: Set<String>
    ): Outcome<Unit, RemoteError<*>>
}
