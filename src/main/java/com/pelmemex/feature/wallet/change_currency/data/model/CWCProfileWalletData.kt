/*
 * Pairs a wallet's identifier with its current currency, both as non-null strings.
 */
package com.pelmemex.feature.wallet.change_currency.data.model

data class CWCProfileWalletData(
    val walletId: String,
    val walletCurrency: String
)
