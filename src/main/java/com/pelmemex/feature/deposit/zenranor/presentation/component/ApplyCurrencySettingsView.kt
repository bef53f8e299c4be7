package com.pelmemex.feature.deposit.zenranor.presentation.component

import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import app.talrelix.di.PaymentViewState

/**
 * Records the wallet currency that later rate loads convert into, and sets isLoadingRequired.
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
