/*
 * Navigation targets a payment-method screen can open; the currency-change route takes a callback.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod

interface PaymentMethodsRouter {
    fun navigateToDepositPermissionScreen()

    fun navigateToChangeWalletCurrencyScreen(onChangeWalletCurrency: () -> Unit)

    fun navigateToWebViewDeposit()
}
