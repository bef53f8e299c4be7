/*
 * Contract for a session connection that covers connecting and disconnecting, pinging with trading
 * credentials, a StateFlow holding the current connection state and a Flow of execution errors to
 * observe.
 */
package com.pelmemex.feature.trading.core.data.datasource.session

import app.trading3.TradingCredentials
import com.pelmemex.feature.trading.core.domain.model.SolaceExecutionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.timer.ConnectionParams
import app.timer.ConnectionState

interface SessionDataSource {
    suspend fun connectSolace(credentials: ConnectionParams)
    suspend fun ping(credentials: TradingCredentials)
    val connectionState: StateFlow<ConnectionState>
    val executionError: Flow<SolaceExecutionError>
    suspend fun disconnectSolace()
}
