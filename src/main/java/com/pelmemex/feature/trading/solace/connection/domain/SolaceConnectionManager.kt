/*
 * Declares control of a connection: fetching ConnectionParams with retry, suspending connect and
 * disconnect calls, a timer to start or cancel, and flows of connected state, connecting state and
 * TimeoutKind error events.
 */
package com.pelmemex.feature.trading.solace.connection.domain

import app.timer.ConnectionParams
import app.timer.TimeoutKind
import kotlinx.coroutines.flow.Flow

interface SolaceConnectionManager {
    suspend fun getConfigurationWithRetry(): ConnectionParams
    suspend fun syncConnect()
    suspend fun syncDisconnect()
    fun cancelTimer()
    fun disconnectWithError()
    fun disconnect()
    fun subscribeUnableToConnectSolaceEvent(): Flow<TimeoutKind>
    fun startTimer()
    val connectionState: Flow<Boolean>
    val solaceConnectingState: Flow<Boolean>
    val solaceErrorEvents: Flow<TimeoutKind>
    val isSolaceConnected: Boolean
}
