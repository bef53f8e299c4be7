/*
 * Two connection states the web socket repository reports: connected or disconnected.
 */
package com.ixrevan.sns.internal.features.data.repository.socket

internal interface WebSocketRepository {

    enum class ConnectionState {
        CONNECTED,
        DISCONNECTED,
    }
}
