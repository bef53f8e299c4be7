package com.pelmemex.feature.home.trading.list.impl.presentation.viewmodel.list

import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.direct.ui.main.MainActivity
import timber.log.Timber
import unnamed.MainDestination

/** Opens a section of the main shell: the account funding is the Fund tab. */
internal fun MainActivity.openSection(destination: MainDestination) = when (destination) {
    MainDestination.AccountFund -> onFundClick()
}

/** Opens the trading platform on the account with [login]. */
internal fun MainActivity.openTrading(login: String) = onTradingClick(TradingAccount(login = login))

internal fun log(message: () -> String) = Timber.d(message())
