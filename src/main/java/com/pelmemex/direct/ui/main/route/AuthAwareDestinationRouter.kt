/*
 * Picks the route for a main destination from the current login state. Authorized users get the
 * destination's own route from DestinationRouter, logged-out or terminating sessions go to the
 * tutorial, and a pending second factor goes to its login step.
 */
package com.pelmemex.direct.ui.main.route

import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.auth.domain.models.AuthStatus
import com.pelmemex.feature.deeplink.data.MainDestinations
import javax.inject.Inject

class AuthAwareDestinationRouter @Inject constructor(
    private val loginManager: LoginManager,
    private val destinationRouter: DestinationRouter,
    private val routeFactory: RouteFactory,
) {

    operator fun invoke(destinations: MainDestinations): Route {
        return when (val authStatus: AuthStatus = loginManager.authStatus) {
            is AuthStatus.Authorized -> destinationRouter(destinations)
            is AuthStatus.LoggedOut, AuthStatus.PendingTermination -> routeFactory.tutorialRoute()
            is AuthStatus.Waiting2ndFactor -> routeFactory.waiting2ndFactorRoute(authStatus)
        }
    }
}
