/*
 * Maps deeplinks meant for signed-out users to registration, login or password-reset chains.
 * DeeplinkRouter calls it only when the status is logged out or pending termination.
 */
package com.pelmemex.direct.ui.main.route

import analytics.events2.sendEvent
import com.pelmemex.feature.deeplink.domain.model.Deeplink
import analytics.events.ForgotPasswordLinkOpened
import javax.inject.Inject

class UnauthorizedDeeplinkRouter @Inject constructor(
    private val routeFactory: RouteFactory,
) {

    operator fun invoke(deeplink: Deeplink.UnauthorizedUserDeeplink): Route {
        return when (deeplink) {
            is Deeplink.UnauthorizedUserDeeplink.RegisterBase,
            is Deeplink.UnauthorizedUserDeeplink.RegisterAffise,
            is Deeplink.UnauthorizedUserDeeplink.RegisterRafinad,
            is Deeplink.UnauthorizedUserDeeplink.Referrer,
                -> {
                // The four registration sources share the base registration flow with no
                // preselected jurisdiction. Any data these links carry is not used here.
                routeFactory.baseRegRoute()
            }

            is Deeplink.UnauthorizedUserDeeplink.Login -> {
                routeFactory.loginRoute()
            }

            is Deeplink.UnauthorizedUserDeeplink.RegWithPreselectedJurisdiction -> {
                routeFactory.baseRegRoute(preselectedAuthority = deeplink.preselectedAuthority)
            }

            is Deeplink.UnauthorizedUserDeeplink.PasswordReset -> {
                // The analytics event is sent before the route is built, so it fires for every
                // password-reset link routed, even when the token is null.
                sendEvent(ForgotPasswordLinkOpened())
                routeFactory.passwordResetRoute(token = deeplink.token)
            }
        }
    }
}
