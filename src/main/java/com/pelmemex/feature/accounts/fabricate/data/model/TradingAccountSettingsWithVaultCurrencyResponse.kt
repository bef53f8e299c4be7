/*
 * Models a JSON response decoded with kotlinx.serialization: a wrapper holding account types with
 * their platform, leverage choices and defaults, shared default configs, and vault currency keys.
 */
package com.pelmemex.feature.accounts.fabricate.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TradingAccountSettingsWithVaultCurrencyResponse(
    @SerialName("tradingAccountSettingsWithPlatform")
    val tradingAccountSettingsWithVaultCurrency: TradingAccountSettingsWithVaultCurrency,
) {
    @Serializable
    data class TradingAccountSettingsWithVaultCurrency(
        @SerialName("accountTypes")
        val accountTypeList: List<AccountType>,
        val defaultConfigs: TradingAccountSettingsWithPlatformResponse.DefaultConfig,
        val vaultCurrencies: List<VaultCurrency>,
    )

    @Serializable
    data class VaultCurrency(
        val key: String,
    )

    @Serializable
    data class AccountType(
        val platform: String,
        val accountType: String,
        val defaults: Defaults,
        @SerialName("leverages")
        val leverageList: List<Int>,
    ) {
        @Serializable
        data class Defaults(
            val leverage: Int?,
        )
    }
}
