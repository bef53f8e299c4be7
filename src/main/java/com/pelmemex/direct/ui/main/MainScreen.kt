/*
 * Lists the screens that the main area can show as a sealed set, so a `when` over MainScreen must
 * cover all five cases, and each new screen must be added to every such `when`.
 */
package com.pelmemex.direct.ui.main

import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.direct.ui.main.accounts.AccountsTab
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.HomeParams

sealed interface MainScreen {

    data class HomeScreen(val selectedTab: AccountsTab) : MainScreen

    /**
     * The first three parameters have no defaults, so every caller must pass them, nulls included.
     */
    data class TradeScreen(
        val homeParams: HomeParams?,
        val tradingAccount: TradingAccount?,
        val skipPending: Boolean,
        val toRefresh: Boolean = false
    ) : MainScreen

    data class CalendarScreen(val eventId: String? = null) : MainScreen

    data class FundScreen(val isFromWallet: Boolean = false) : MainScreen

    data object MoreScreen : MainScreen
}
