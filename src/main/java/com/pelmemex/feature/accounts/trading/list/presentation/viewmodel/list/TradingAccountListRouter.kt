/*
 * Declares the navigation targets the list can request; only account detail and add funds take an
 * identifier, passed as a String.
 */
package com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list

interface TradingAccountListRouter {
    fun navigateToTradingAccountDetail(uuid: String)
    fun navigateToSupport()
    fun navigateToCTraderDownload()
    fun openEducationLink()
    fun navigateToAddFundsOnDemoAccount(accountLogin: String)
}
