/*
 * Private lifecycle states of the web socket, from DEFAULT through CONNECTED and DISCONNECTING to
 * DISCONNECTED.
 */
package com.ixrevan.sns.internal.features.data.repository.socket

internal class WebSocketRepositoryImpl {

    private enum class State {
        DEFAULT,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED,
        ;

        /**
         * True only for DISCONNECTED, so DEFAULT and DISCONNECTING both report false.
         */
        fun isDisconnected(): Boolean = this == DISCONNECTED
    }
}
