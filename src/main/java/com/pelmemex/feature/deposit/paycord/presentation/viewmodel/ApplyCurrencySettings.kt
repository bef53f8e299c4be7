/*
 * Applies the currency chosen after the wallet loads. It sets the selected currency settings and
 * the wallet currency together and flags currencies as loaded, so later rate and conversion steps
 * see a consistent pair.
 */
package com.pelmemex.feature.deposit.paycord.presentation.viewmodel

import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import paycord.PaycordPaymentViewState

@JvmSuppressWildcards
internal class ApplyCurrencySettings(
    private val settings: CurrencySettings,
    private val currency: String
) : @JvmSuppressWildcards (@JvmSuppressWildcards PaycordPaymentViewState) -> @JvmSuppressWildcards PaycordPaymentViewState {
    override fun invoke(view: @JvmSuppressWildcards PaycordPaymentViewState): @JvmSuppressWildcards PaycordPaymentViewState {
        return view.copy(
            currencySettings = settings,
            walletCurrency = currency,
            isCurrencyLoaded = true
        )
    }

}
