/*
 * Turns main-screen destinations into routes for an authorized user, and
 * AuthAwareDestinationRouter calls it only in the Authorized state. Destination fields pass
 * straight through: skipPending goes to the trading tab, the whole new-order destination goes to
 * the order screen, and withPoa chooses the transfer screen.
 */
package com.pelmemex.direct.ui.main.route

import com.pelmemex.feature.deeplink.data.MainDestinations
import javax.inject.Inject

class DestinationRouter @Inject constructor(
    private val routeFactory: RouteFactory,
) {

    operator fun invoke(destinations: MainDestinations): Route {
        return when (destinations) {
            is MainDestinations.AccountsDestination -> routeFactory.moreRoute()
            // HomeDestination has no fields, so it is matched by value rather than with is.
            MainDestinations.HomeDestination -> routeFactory.accountsWalletRoute()
            is MainDestinations.MainTabDestination -> routeFactory.tradingTabRoute(
                skipPending = destinations.skipPending,
            )
            is MainDestinations.NewOrderDestination -> routeFactory.newOrderRoute(
                destination = destinations,
            )
            is MainDestinations.SupportDestination -> routeFactory.settingsAppearanceRoute()
            is MainDestinations.TransferDestination -> routeFactory.transfersRoute(withPoa = destinations.withPoa)
            is MainDestinations.WalletDestination -> routeFactory.fundRoute()
        }
    }
}
