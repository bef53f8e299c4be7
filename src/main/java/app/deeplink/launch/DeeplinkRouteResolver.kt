/*
 * Turns launch options into a navigation Route. Deeplink launches first go through the launch
 * policy, which is told to launch only when the user is logged out. Each deeplink variant then
 * routes to its own deeplink. A OneLink launch first hands its auth token, when present, to
 * session setup. A destination launch uses the auth-aware router for MainDestinations, and every
 * other case falls back to the default authorized-user deeplink.
 */
package app.deeplink.launch

import app.client.SessionSetupUseCase
import app.deeplink.DeeplinkLauncher
import com.pelmemex.direct.ui.main.route.AuthAwareDestinationRouter
import com.pelmemex.direct.ui.main.route.DeeplinkRouter
import com.pelmemex.direct.ui.main.route.Route
import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.auth.domain.models.AuthStatus
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.pelmemex.feature.deeplink.domain.model.Deeplink.AuthorizedUserDeeplink
import com.pelmemex.feature.deeplink.domain.model.LaunchOptions
import com.pelmemex.feature.deeplink.domain.model.LaunchOptions.DeeplinkLaunch
import com.pelmemex.feature.deeplink.domain.model.LaunchOptions.DestinationLaunch
import com.pelmemex.feature.deeplink.domain.model.LaunchOptions.RegularLaunch
import javax.inject.Inject

class DeeplinkRouteResolver @Inject constructor(
    private val oneLinkHandler: SessionSetupUseCase,
    private val deeplinkNavigator: DeeplinkRouter,
    private val destinationRouter: AuthAwareDestinationRouter,
    private val launchPolicy: DeeplinkLauncher,
    private val loginManager: LoginManager,
) {

    suspend operator fun invoke(options: LaunchOptions): Route {
        if (options is DeeplinkLaunch) {
            // The policy runs before any routing, and shouldLaunch reflects the auth status at the
            // moment of the call.
            launchPolicy(
                launch = options,
                shouldLaunch = loginManager.authStatus == AuthStatus.LoggedOut,
            )
        }

        return when (options) {
            is DeeplinkLaunch.FirebaseLaunch -> deeplinkNavigator(options.deeplink)
            is DeeplinkLaunch.CalendarEventLaunch -> deeplinkNavigator(options.deeplink)
            is DeeplinkLaunch.OneLink -> {
                // A null token skips session setup, but the deeplink is still routed; when a token
                // exists, setup is called before the route is resolved.
                options.authToken?.let {
                    oneLinkHandler((it))
                }

                deeplinkNavigator(options.deeplink)
            }

            is DeeplinkLaunch.UrlClickLaunch -> deeplinkNavigator(options.deeplink)
            is DestinationLaunch -> options.destination.let {
                // Only MainDestinations go through the auth-aware router; any other destination
                // type resolves to the same default as a regular launch.
                when (it) {
                    is MainDestinations -> destinationRouter(it)
                    else -> deeplinkNavigator(AuthorizedUserDeeplink.Default)
                }
            }

            RegularLaunch -> deeplinkNavigator(AuthorizedUserDeeplink.Default)
        }
    }
}
