package deposit

import javax.inject.Inject

/**
 * Picks the deposit currency: the wallet currency when the provider supports it, else the
 * provider's default currency, else the provider's first currency.
 */
class GetDefaultCurrencySettingUseCase @Inject constructor() {

    operator fun invoke(defaultCurrency: String?, walletCurrency: String?, currencies: List<String>): String =
        currencies.firstOrNull { it.equals(walletCurrency, ignoreCase = true) }
            ?: defaultCurrency
            ?: currencies.firstOrNull()
            ?: ""
}
