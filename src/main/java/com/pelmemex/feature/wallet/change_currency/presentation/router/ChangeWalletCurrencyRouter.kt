/*
 * Navigation contract with a single move to the payment methods screen.
 */
package com.pelmemex.feature.wallet.change_currency.presentation.router

interface ChangeWalletCurrencyRouter {
    fun navigateToPaymentMethods()
}
