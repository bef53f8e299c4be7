/*
 * Three network source events, declared here without any behaviour.
 */
package com.pelmemex.feature.internetconnection.domain.model

enum class NetworkSourceEvent {
    LOST,
    CHANGED,
    APPEARED,
}
