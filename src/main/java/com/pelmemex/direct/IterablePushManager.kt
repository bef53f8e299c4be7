package com.pelmemex.direct

import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Push hand-off to Iterable. The Iterable SDK (com.iterable:iterableapi) is not on the class path
 * and not served by Maven Central, so nothing is registered with or sent to Iterable: each call
 * is only logged.
 */
@Singleton
class IterablePushManager @Inject constructor() {

    fun init() {
        Timber.tag(TAG).d("init")
    }

    fun onMessageReceived(message: RemoteMessage) {
        Timber.tag(TAG).d("message from %s", message.from)
    }

    fun refreshToken() {
        Timber.tag(TAG).d("refreshToken")
    }

    companion object {
        private const val TAG = "IterablePushManager"
    }
}
