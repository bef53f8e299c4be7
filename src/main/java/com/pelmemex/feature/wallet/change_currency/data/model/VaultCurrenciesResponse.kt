/*
 * Serializable response shape that holds the vault currency keys two levels deep, under
 * tradingAccountSettingsWithPlatform.
 */
package com.pelmemex.feature.wallet.change_currency.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VaultCurrenciesResponse(
    val tradingAccountSettingsWithPlatform: TradingAccountSettingsWithPlatform,
) {
    @Serializable
    data class TradingAccountSettingsWithPlatform(
        val vaultCurrencies: List<VaultCurrency>,
    ) {
        /**
         * Each currency is represented solely by its key string.
         */
        @Serializable
        data class VaultCurrency(
            val key: String,
        )
    }
}
