/*
 * Adds a fetched rate to the model's cache, keyed by currency code. It builds a new map from the
 * given snapshot, leaving the earlier map untouched, and replaces any existing entry for the same
 * code.
 */
package com.pelmemex.feature.deposit.paycord.presentation.viewmodel

import com.pelmemex.feature.deposit.common.domain.model.Rate
import paycord.PaycordPaymentModel

internal class PutRateInModel(
    private val currencyRates: Map<String, Rate>,
    private val currency: String,
    private val rate: Rate
) : @JvmSuppressWildcards (@JvmSuppressWildcards PaycordPaymentModel) -> @JvmSuppressWildcards PaycordPaymentModel {
    override fun invoke(model: @JvmSuppressWildcards PaycordPaymentModel): @JvmSuppressWildcards PaycordPaymentModel {
        return model.copy(
            currencyRates = buildMap {
                putAll(currencyRates)
                put(currency, rate)
            }
        )
    }

}
