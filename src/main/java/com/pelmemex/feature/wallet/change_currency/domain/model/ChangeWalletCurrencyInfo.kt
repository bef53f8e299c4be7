/*
 * Holds a wallet's id, its current currency and the currency choices offered.
 */
package com.pelmemex.feature.wallet.change_currency.domain.model

data class ChangeWalletCurrencyInfo(
    val walletId: String,
    val walletCurrency: String,
    val availableCurrencyList: List<String>
)
