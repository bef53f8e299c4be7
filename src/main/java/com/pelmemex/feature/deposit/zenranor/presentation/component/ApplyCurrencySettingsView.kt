package com.pelmemex.feature.deposit.zenranor.presentation.component

import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import app.talrelix.di.PaymentViewState

/**
 * Enables the amount, applies the currency settings and records the wallet currency that later
 * rate loads convert into.
 */
internal class ApplyCurrencySettingsView(
    private val currencySettings: CurrencySettings,
    private val currency: String,
) : (PaymentViewState) -> PaymentViewState {
    override fun invoke(view: PaymentViewState): PaymentViewState {
        return view.copy(
            isAmountEnabled = true,
            currencySettings = currencySettings,
            walletCurrency = currency,
        )
    }
}
