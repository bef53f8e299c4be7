/*
 * Navigation requests the wallet section can make, each without arguments or a result.
 */
package com.pelmemex.feature.accounts.wallet.presentation.viewmodel

interface WalletSectionRouter {
    fun navigateToTransactionList()
    fun navigateToTransfer()
    fun navigateToTransfers()
    fun navigateToWithdrawPermission()
    fun navigateToWithdraw()
}
