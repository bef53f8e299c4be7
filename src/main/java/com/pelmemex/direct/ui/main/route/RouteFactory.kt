/*
 * Builds the Route values that the routers in this package return. It holds no state, so one
 * instance can be shared. Each method returns one of four Route shapes. Root sets a single main
 * screen with a tab or parameters, and RootChain sets an optional tab plus an ordered list of
 * screens. Navigate pushes one screen onto the current stack, and KeepCurrentOrMainScreen serves
 * as a fallback. Values that come from deeplinks, destinations or the auth status are only copied
 * into screen arguments, never checked.
 */
package com.pelmemex.direct.ui.main.route

import com.pelmemex.direct.ui.main.MainScreen
import com.pelmemex.direct.ui.main.accounts.AccountsTab
import com.pelmemex.feature.auth.domain.models.AuthStatus
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.HomeParams
import app.di2.AppScreens
import app.main.tabs.MainTab
import javax.inject.Inject

class RouteFactory @Inject constructor() {

    /**
     * Transactions opens on top of Accounts within the Home tab.
     */
    fun accountTransactionRoute(): Route {
        return Route.RootChain(
            bottomNavigationItem = MainTab.Home,
            screens = listOf(
                AppScreens.Accounts(),
                AppScreens.Transactions(),
            ),
        )
    }

    fun accountsWalletRoute(): Route.Root {
        return Route.Root(
            mainScreen = MainScreen.HomeScreen(
                selectedTab = AccountsTab.WalletTabItem,
            ),
        )
    }

    fun bankProPromo(): Route {
        return Route.Navigate(
            AppScreens.BankProPromo(),
        )
    }

    /**
     * The default null is passed unchanged into the screen's preselectedJurisdiction argument. No
     * tab is selected.
     */
    fun baseRegRoute(preselectedAuthority: String? = null): Route.RootChain {
        return Route.RootChain(
            bottomNavigationItem = null,
            screens = listOf(
                AppScreens.BaseReg(
                    preselectedJurisdiction = preselectedAuthority,
                ),
            ),
        )
    }

    /**
     * EconomicCalendar links pass null here, and LocalCalendar links pass their eventId.
     */
    fun calendarRoute(eventId: String? = null): Route.Root {
        return Route.Root(
            mainScreen = MainScreen.CalendarScreen(
                eventId = eventId,
            ),
        )
    }

    /**
     * FabricateAccount(true) opens above the accounts screen on the Home tab.
     */
    fun createAccountRoute(): Route.RootChain {
        return Route.RootChain(
            bottomNavigationItem = MainTab.Home,
            screens = listOf(
                AppScreens.Accounts(),
                AppScreens.FabricateAccount(true),
            ),
        )
    }

    /**
     * The only builder of KeepCurrentOrMainScreen. If a screen is already showing, it stays.
     * Otherwise a trading screen opens with no params, no account and skipPending set to false.
     */
    fun currentAuthorizedRouteOrTrading(): Route {
        return Route.KeepCurrentOrMainScreen(
            mainScreen = MainScreen.TradeScreen(
                homeParams = null,
                tradingAccount = null,
                skipPending = false,
            ),
        )
    }

    /**
     * Returns a RootChain holding only the tutorial screen with isLoggedIn = true, whereas
     * tutorialRoute passes false.
     */
    fun currentUnauthorizedRouteOrTutorial(): Route.RootChain {
        return Route.RootChain(
            bottomNavigationItem = null,
            screens = listOf(
                AppScreens.Tutorial(isLoggedIn = true),
            ),
        )
    }

    fun fundRoute(): Route.Root {
        return Route.Root(
            mainScreen = MainScreen.FundScreen(),
        )
    }

    fun liveSupportRoute(): Route.RootChain {
        return Route.RootChain(
            bottomNavigationItem = MainTab.More,
            screens = listOf(
                AppScreens.Settings(),
                AppScreens.SettingsSupport(),
            ),
        )
    }

    fun loginRoute(): Route.RootChain {
        return Route.RootChain(
            bottomNavigationItem = null,
            screens = listOf(
                AppScreens.Login(),
            ),
        )
    }

    fun moreRoute(): Route.Root {
        return Route.Root(
            mainScreen = MainScreen.MoreScreen,
        )
    }

    /**
     * Copies symbol, order side, position size and trading status from the destination into the
     * order screen, which is pushed onto the current stack.
     */
    fun newOrderRoute(destination: MainDestinations.NewOrderDestination): Route.Navigate {
        return Route.Navigate(
            AppScreens.OrderNew(
                symbol = destination.symbol,
                orderSide = destination.orderSide,
                positionSize = destination.positionSize,
                tradingStatus = destination.tradingStatus,
            ),
        )
    }

    /**
     * The token may be null and is passed unchanged as the screen's id.
     */
    fun passwordResetRoute(token: String?): Route.RootChain {
        return Route.RootChain(
            bottomNavigationItem = null,
            screens = listOf(
                AppScreens.PasswordReset(id = token),
            ),
        )
    }

    /**
     * Opens full registration on top of the pending screen with the Trade tab selected.
     */
    fun pendingRegistrationRoute(): Route.RootChain {
        return Route.RootChain(
            bottomNavigationItem = MainTab.Trade,
            screens = listOf(
                AppScreens.Pending(),
                AppScreens.FullRegistration(),
            ),
        )
    }

    fun profileStatusSettingsRoute(): Route.RootChain {
        return Route.RootChain(
            bottomNavigationItem = MainTab.More,
            screens = listOf(
                AppScreens.Settings(),
                AppScreens.SettingsProfileStatus(),
            ),
        )
    }

    fun settingsAppearanceRoute(): Route.RootChain {
        return Route.RootChain(
            bottomNavigationItem = MainTab.More,
            screens = listOf(
                AppScreens.Settings(),
                AppScreens.SettingsAppearance(),
            ),
        )
    }

    /**
     * Both parameters have defaults, so tradingTabRoute() gives the plain trading screen.
     * tradingAccount is always null here.
     */
    fun tradingTabRoute(
        params: HomeParams? = null,
        skipPending: Boolean = false,
    ): Route {
        return Route.Root(
            mainScreen = MainScreen.TradeScreen(
                homeParams = params,
                tradingAccount = null,
                skipPending = skipPending
            ),
        )
    }

    /**
     * withPoa true pushes Transfers, and false pushes Transfer.
     */
    fun transfersRoute(withPoa: Boolean): Route.Navigate {
        return Route.Navigate(
            if (withPoa) AppScreens.Transfers() else AppScreens.Transfer(),
        )
    }

    fun tutorialRoute(): Route.RootChain {
        return Route.RootChain(
            bottomNavigationItem = null,
            screens = listOf(
                AppScreens.Tutorial(isLoggedIn = false),
            ),
        )
    }

    /**
     * Carries the status's token and expiration into the second-factor login screen, with no tab
     * selected.
     */
    fun waiting2ndFactorRoute(authStatus: AuthStatus.Waiting2ndFactor): Route.RootChain {
        return Route.RootChain(
            bottomNavigationItem = null,
            screens = listOf(
                AppScreens.Login2ndFactor(
                    id = authStatus.token,
                    expireTime = authStatus.expiration,
                ),
            ),
        )
    }
}
