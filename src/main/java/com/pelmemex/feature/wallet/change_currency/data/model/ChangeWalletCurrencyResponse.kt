/*
 * Serializable response for a wallet currency change, with the result string nested under a
 * changeWalletCurrency object.
 */
package com.pelmemex.feature.wallet.change_currency.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangeWalletCurrencyResponse(
    val changeWalletCurrency: ChangeWalletCurrency
) {

    @Serializable
    data class ChangeWalletCurrency(
        val result: String
    )
}
