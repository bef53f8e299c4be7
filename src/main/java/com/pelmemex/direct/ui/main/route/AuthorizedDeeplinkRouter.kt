/*
 * Maps each deeplink that needs a signed-in user to a Route built by RouteFactory. Most cases are
 * fixed mappings. The verify-profile case first runs a suspending verification check, and the
 * cases that carry data pass their symbol, event id or group into the route parameters.
 * DeeplinkRouter calls it only after it has confirmed the user is authorized.
 */
package com.pelmemex.direct.ui.main.route

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.deeplink.domain.model.Deeplink
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.HomeParams
import app.profile.checks.NeedsVerification
import javax.inject.Inject

class AuthorizedDeeplinkRouter @Inject constructor(
    private val routeFactory: RouteFactory,
    private val profileStatusUseCase: NeedsVerification,
) {

    /**
     * Suspending only because of the verification check. The when is used as an expression without
     * an else, so it must cover every deeplink subtype, and any new subtype has to be mapped here
     * before the code compiles.
     */
    suspend operator fun invoke(deeplink: Deeplink.AuthorizedUserDeeplink): Route {
        return when (deeplink) {
            Deeplink.AuthorizedUserDeeplink.Deposit,
            Deeplink.AuthorizedUserDeeplink.DepositSuccess,
            Deeplink.AuthorizedUserDeeplink.DepositFailed,
            Deeplink.AuthorizedUserDeeplink.TopUp,
                -> routeFactory.fundRoute()

            Deeplink.AuthorizedUserDeeplink.Default -> routeFactory.tradingTabRoute()
            Deeplink.AuthorizedUserDeeplink.Account -> routeFactory.accountsWalletRoute()
            Deeplink.AuthorizedUserDeeplink.CreateAccount -> routeFactory.createAccountRoute()
            Deeplink.AuthorizedUserDeeplink.LiveSupport -> routeFactory.liveSupportRoute()
            Deeplink.AuthorizedUserDeeplink.TransactionHistory -> routeFactory.accountTransactionRoute()
            // Opens the profile status settings only when verification is required.
            Deeplink.AuthorizedUserDeeplink.VerifyProfile -> when (val status = profileStatusUseCase()) {
                is Outcome.Success -> if (status.data) {
                    routeFactory.profileStatusSettingsRoute()
                } else {
                    // Both a false result and an Outcome.Error fall back to the trading tab, so a
                    // failed check never leaves the link without a route.
                    routeFactory.tradingTabRoute()
                }
                is Outcome.Error -> routeFactory.tradingTabRoute()
            }
            // All three registration-related links share one chain: the pending screen with full
            // registration above it, on the Trade tab.
            Deeplink.AuthorizedUserDeeplink.CompleteRegistration,
            Deeplink.AuthorizedUserDeeplink.ActivateAccount,
            Deeplink.AuthorizedUserDeeplink.RegistrationTradingExperience,
                -> routeFactory.pendingRegistrationRoute()
            // Reuses the trading tab root and passes HomeParams.InviteFriend as its params instead
            // of opening a separate screen.
            Deeplink.AuthorizedUserDeeplink.InviteFriend -> routeFactory.tradingTabRoute(HomeParams.InviteFriend)
            // Unlike the other cases, this pushes a single screen onto the current stack with
            // Route.Navigate instead of replacing the root.
            Deeplink.AuthorizedUserDeeplink.BankProPromo -> routeFactory.bankProPromo()

            is Deeplink.AuthorizedUserDeeplink.Trade ->
                routeFactory.tradingTabRoute(HomeParams.GarsaRenParams.OpenInstrument(deeplink.symbol))

            is Deeplink.AuthorizedUserDeeplink.LocalCalendar ->
                routeFactory.calendarRoute(deeplink.eventId)

            is Deeplink.AuthorizedUserDeeplink.EconomicCalendar ->
                routeFactory.calendarRoute(null)

            is Deeplink.AuthorizedUserDeeplink.TradeGroup ->
                routeFactory.tradingTabRoute(HomeParams.GarsaRenParams.OpenTradeGroup(deeplink.group))
        }
    }
}
