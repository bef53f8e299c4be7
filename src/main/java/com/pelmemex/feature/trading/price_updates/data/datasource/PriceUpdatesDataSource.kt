package com.pelmemex.feature.trading.price_updates.data.datasource

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.price_updates.data.model.SymbolPriceResponse

interface PriceUpdatesDataSource {

    /**
     * Names come as a Set, so a call never carries duplicates. Failures return as RemoteError<*>
     * inside Outcome.
     */
    suspend fun subscribeSymbols(
        service: String,
        credentials: String,
        instrumentNames: Set<String>
    ): Outcome<List<SymbolPriceResponse>, RemoteError<*>>

    suspend fun unsubscribeSymbols(
        service: String,
        credentials: String,
        instrumentNames: Set<String>
    ): Outcome<Unit, RemoteError<*>>
}
