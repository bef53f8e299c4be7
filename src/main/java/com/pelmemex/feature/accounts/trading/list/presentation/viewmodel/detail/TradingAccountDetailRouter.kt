/*
 * Navigation callbacks the detail screen's logic calls to leave the screen.
 */
package com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.detail

interface TradingAccountDetailRouter {
    fun navigateBack()
    fun navigateToTransfer(hasPoa: Boolean)
}
