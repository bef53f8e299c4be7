/*
 * Connectivity contract: a flow of NetworkState updates for observers, plus a current
 * ConnectionStatus that callers read without collecting.
 */
package com.pelmemex.feature.internetconnection.domain

import com.pelmemex.feature.internetconnection.domain.model.ConnectionStatus
import connection.banner.NetworkState
import kotlinx.coroutines.flow.Flow

interface FxConnectivityManager {
    val networkUpdateFlow: Flow<NetworkState>
    val connectionStatus: ConnectionStatus
}
