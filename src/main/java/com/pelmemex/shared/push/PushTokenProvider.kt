package com.pelmemex.shared.push

interface PushTokenProvider {

    /**
     * Возвращает текущий push token.
     * @return текущий push token или null
     */
    fun currentPushToken(): String?
}
