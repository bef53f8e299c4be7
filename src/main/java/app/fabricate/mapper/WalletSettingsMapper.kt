package app.fabricate.mapper

import app.util3.equalsIgnoresCase
import com.pelmemex.feature.accounts.fabricate.data.model.TradingAccountSettingsWithVaultCurrencyResponse
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfiguration

/**
 * The account type code and currency come straight from the default config. Only leverage
 * needs a lookup, and the vault currency list keeps only keys in their original order.
 */
fun TradingAccountSettingsWithVaultCurrencyResponse.TradingAccountSettingsWithVaultCurrency.toDomain(): WalletSettingsConfiguration {
    // Platform and account type must both match the default config, ignoring case.
    val type = accountTypeList.firstOrNull {
        equalsIgnoresCase(it.platform, defaultConfigs.platform) && equalsIgnoresCase(it.accountType, defaultConfigs.accountType)
    }
    // Uses the matched type's default leverage. If no type matches, the fallback reads the first
    // account type in the list, not the matched one. For example, leverage lists [[100, 200], [50]]
    // give 100. An empty account type list, or an empty leverage list, gives 1.
    val leverage = type?.defaults?.leverage ?: accountTypeList.firstOrNull()?.leverageList?.firstOrNull() ?: 1
    return WalletSettingsConfiguration(defaultConfigs.accountType, defaultConfigs.currency, leverage, vaultCurrencies.map { it.key })
}
