/*
 * Two-valued connectivity state, returned by FxConnectivityManager's connectionStatus property.
 */
package com.pelmemex.feature.internetconnection.domain.model

enum class ConnectionStatus {
    CONNECTED,
    DISCONNECTED
}
