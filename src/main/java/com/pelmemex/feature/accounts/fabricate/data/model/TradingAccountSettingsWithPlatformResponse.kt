/*
 * Models the decoded JSON describing trading account options: a wrapper holding a list of account
 * types plus a default configuration. Each account type carries its platform, its display name,
 * its currencies with minimum deposits, its allowed leverages and an optional default leverage.
 * @SerialName maps the JSON keys onto the list-named properties.
 */
package com.pelmemex.feature.accounts.fabricate.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TradingAccountSettingsWithPlatformResponse(
    val tradingAccountSettingsWithPlatform: TradingAccountSettingsWithPlatform
) {
    @Serializable
    data class TradingAccountSettingsWithPlatform(
        @SerialName("accountTypes")
        val accountTypeList: List<AccountType>,
        val defaultConfigs: DefaultConfig
    )

    @Serializable
    data class AccountType(
        val platform: String,
        val accountType: String,
        val accountTypeName: String,
        val defaults: Defaults,
        @SerialName("currencies")
        val currencyList: List<Currency>,
        @SerialName("leverages")
        val leverageList: List<Int>
    ) {
        /**
         * minDeposit is an Int, so a fractional deposit value in the JSON fails decoding.
         */
        @Serializable
        data class Currency(
            val currency: String,
            val minDeposit: Int
        )

        /**
         * leverage may be null in the payload.
         */
        @Serializable
        data class Defaults(
            val leverage: Int?
        )
    }

    @Serializable
    data class DefaultConfig(
        val currency: String,
        val platform: String,
        val accountType: String
    )
}
