/*
 * Returns a model whose rate cache adds or replaces the rate for one currency. It builds a fresh
 * map from the given rates, so those rates must come from the current model, or cached entries
 * would be lost.
 */
package com.pelmemex.feature.deposit.zenranor.presentation.component

import com.pelmemex.feature.deposit.common.domain.model.Rate
import app.talrelix.di.PaymentModelState

internal class StoreRateModel(
    private val currencyRates: Map<String, Rate>,
    private val currency: String,
    private val rate: Rate,
) : (PaymentModelState) -> PaymentModelState {
    override fun invoke(model: PaymentModelState): PaymentModelState {
        return model.copy(
            currencyRates = currencyRates
                .toMutableMap()
                .apply {
                    put(currency, rate)
                },
        )
    }
}
