/*
 * Resets per-session state once SessionManager reports a cleared session; init must run first to
 * register onSessionCleared. The callback clears the demo-pending flag and analytics on an IO
 * coroutine without waiting, then routes to Login.
 */
package com.pelmemex.direct.core

import analyticskit.analyticsKit
import app.auth2.Screens
import app.screen.ScreenKeyResolver
import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.domain.AppStore
import com.pelmemex.shared.auth.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionCleanup @Inject constructor(
    private val router: ScreenKeyResolver,
    private val sessionManager: SessionManager,
    @param:DispatcherIO
    private val ioDispatcher: CoroutineDispatcher,
    private val appStore: AppStore
) {
    private val scope = CoroutineScope(ioDispatcher)

    private fun resetDemoState() {
        scope.launch {
            appStore.remove("demo-pending-shown")
            analyticsKit { reset() }
        }
    }

    fun init() {
        sessionManager.addOnClearCallback(::onSessionCleared)
    }

    private fun onSessionCleared() {
        resetDemoState()
        // Login-flow screens are skipped so a user already logging in or changing password is not
        // reset to a new Login root.
        val isLoginFlow = router.currentScreenKey in listOf("login", "login2ndFactor",
            "CHANGE_PASSWORD_SUCCESS")
        if (isLoginFlow.not()) {
            router.newRootScreen(Screens.Login())
        }
    }
}
