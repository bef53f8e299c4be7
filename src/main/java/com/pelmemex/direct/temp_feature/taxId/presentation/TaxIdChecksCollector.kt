/*
 * Turns each tax ID checks response into screen state. TaxIdViewModel collects its checks flow
 * into this collector, and each emission replaces the country list and skip reasons in the model's
 * mutable state.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tax.model.TaxIdChecksResponse

internal class TaxIdChecksCollector(
    private val model: TaxIdViewModel,
) : FlowCollector<TaxIdChecksResponse> {

    override suspend fun emit(value: TaxIdChecksResponse) {
        // A response with null taxIdChecks leaves the state untouched.
        value.taxIdChecks?.let { checks ->
            model.mutableViewState.update { state ->
                state.copy(
                    countries = checks.collectTaxIdFromCountries.map {
                        // Entries are built fresh, so tax IDs typed before a later emission are
                        // not carried into the new list.
                        TaxIdState.TaxCountry(
                            countryCode = it.countryCode,
                            countryType = it.countryType,
                            taxIdValidationPattern = it.taxIdValidationPattern.toImmutableList(),
                        )
                    }
                        .distinctBy { it.countryCode }
                        .toImmutableList(),
                    skipReasons = checks.skipTaxIdReasons.toImmutableList(),
                )
            }
        }
    }
}
