/*
 * Wallet account settings: type, currency, leverage and vault currencies.
 */
package com.pelmemex.feature.accounts.trading.fabricate.domain.model

data class WalletSettingsConfiguration(
    val accountType: String,
    val selectedCurrency: String,
    val defaultLeverage: Int,
    val vaultCurrencyList: List<String>,
)
