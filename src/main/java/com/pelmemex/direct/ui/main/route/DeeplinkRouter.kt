/*
 * Entry point for deeplink routing. It reads the login status once and hands the link to the
 * authorized or unauthorized router only when the link's kind matches that status. Otherwise it
 * uses a fallback route.
 */
package com.pelmemex.direct.ui.main.route

import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.auth.domain.models.AuthStatus
import com.pelmemex.feature.deeplink.domain.model.Deeplink
import javax.inject.Inject

class DeeplinkRouter @Inject constructor(
    private val loginManager: LoginManager,
    private val authorizedRouter: AuthorizedDeeplinkRouter,
    private val unauthorizedRouter: UnauthorizedDeeplinkRouter,
    private val routeFactory: RouteFactory,
) {

    suspend operator fun invoke(deeplink: Deeplink): Route {
        return when (val authStatus = loginManager.authStatus) {
            AuthStatus.Authorized -> {
                if (deeplink is Deeplink.AuthorizedUserDeeplink) {
                    authorizedRouter(deeplink)
                } else {
                    // A logged-out link that arrives while the user is signed in is dropped: the
                    // current screen stays, or the trading screen opens if there is none.
                    routeFactory.currentAuthorizedRouteOrTrading()
                }
            }
            AuthStatus.LoggedOut, AuthStatus.PendingTermination -> {
                if (deeplink is Deeplink.UnauthorizedUserDeeplink) {
                    unauthorizedRouter(deeplink)
                } else {
                    // A signed-in-only link that arrives while logged out resets to the tutorial
                    // chain. Unlike the authorized branch, nothing of the current stack is kept.
                    routeFactory.currentUnauthorizedRouteOrTutorial()
                }
            }
            is AuthStatus.Waiting2ndFactor -> routeFactory.waiting2ndFactorRoute(authStatus)
        }
    }
}
