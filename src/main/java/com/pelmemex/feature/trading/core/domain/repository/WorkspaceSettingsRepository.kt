/*
 * Declares suspending calls that start and stop workspace settings updates for the given
 * credentials, each returning Unit or a remote error of any type.
 */
package com.pelmemex.feature.trading.core.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError

import app.trading3.TradingCredentials

interface WorkspaceSettingsRepository {
    suspend fun subscribeSettingsUpdates(tradingCredentials: TradingCredentials): Outcome<Unit, RemoteError<*>>
    suspend fun unsubscribeSettingsUpdates(tradingCredentials: TradingCredentials): Outcome<Unit, RemoteError<*>>
}
