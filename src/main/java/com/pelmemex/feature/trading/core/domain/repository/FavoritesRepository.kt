/*
 * Declares suspending calls that add or remove an instrument, by name, from an account's
 * favorites, each returning an Outcome of Unit or a remote error, alongside a shared stream of
 * change events.
 */
package com.pelmemex.feature.trading.core.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError

import app.trading3.TradingCredentials

import kotlinx.coroutines.flow.SharedFlow

interface FavoritesRepository {
    /**
     * Carries Unit, so collectors learn only that favorites changed, not which instrument was
     * added or removed.
     */
    val favoritesChangedEvent: SharedFlow<Unit>
    suspend fun addFavorite(
        accountId: Long,
        tradingCredentials: TradingCredentials,
        instrumentName: String
    ): Outcome<Unit, RemoteError<GenericError>>

    suspend fun removeFavorite(
        accountId: Long,
        tradingCredentials: TradingCredentials,
        instrumentName: String
    ): Outcome<Unit, RemoteError<GenericError>>
}
