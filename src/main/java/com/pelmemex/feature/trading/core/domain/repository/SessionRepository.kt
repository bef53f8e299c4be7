/*
 * Declares the session lifecycle of connecting, disconnecting, clearing the cache and pinging an
 * account, with the connection state exposed both as a StateFlow and as a direct snapshot.
 */
package com.pelmemex.feature.trading.core.domain.repository

import app.timer.ConnectionParams
import app.timer.ConnectionState

import app.trading3.Account

import kotlinx.coroutines.flow.StateFlow

interface SessionRepository {
    val connectionState: StateFlow<ConnectionState>
    suspend fun connect(credentials: ConnectionParams)

    suspend fun disconnect()
    suspend fun clearCache()
    fun solaceConnectionState(): ConnectionState
    suspend fun ping(edgeAccount: Account)
}
