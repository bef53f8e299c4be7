package com.pelmemex.direct.ui.main.route

import com.pelmemex.direct.ui.main.MainScreen
import com.github.terrakok.cicerone.Screen
import app.main.tabs.MainTab

/**
 * Navigation intent built by the deeplink and destination routers. Each variant says how much of
 * the current back stack survives.
 */
sealed interface Route {

    // Opens a single screen on top of the current stack.
    data class Navigate(
        val screen: Screen,
    ) : Route

    // Replaces the stack with the given main screen.
    data class Root(
        val mainScreen: MainScreen,
    ) : Route

    // Keeps the current screen if there is one, otherwise shows the given main screen.
    data class KeepCurrentOrMainScreen(
        val mainScreen: MainScreen,
    ) : Route

    // Selects the bottom navigation item (if any) and opens the screens in order.
    data class RootChain(
        val bottomNavigationItem: MainTab?,
        val screens: List<Screen>,
    ) : Route
}
