/*
 * Holds the tax ID screen state. On creation it loads country checks, then it records the IDs the
 * user enters and submits them once validate() passes. Every change goes through mutableViewState,
 * which TaxIdChecksCollector also writes. The UI reads only the read-only viewState.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.events.TaxIdCompletedEvent
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tax.SubmitTaxIdListUseCase
import tax.TaxIdChecksProvider
import tax.model.TaxIdSubmitRequest

@HiltViewModel
class TaxIdViewModel @Inject constructor(
    private val checkTaxIdsUseCase: TaxIdChecksProvider,
    private val submitTaxIdsUseCase: SubmitTaxIdListUseCase,
) : ViewModel() {

    /**
     * It is internal so the collector can write it, while code outside the module sees only
     * viewState.
     */
    internal val mutableViewState: MutableStateFlow<TaxIdState> = MutableStateFlow(TaxIdState())
    val viewState: StateFlow<TaxIdState> = mutableViewState.asStateFlow()

    init {
        // This runs until the view model is cleared, and every checks emission rewrites the
        // countries.
        viewModelScope.launch {
            checkTaxIdsUseCase.taxIdChecks.collect(TaxIdChecksCollector(model = this@TaxIdViewModel))
        }
    }

    /**
     * Leaves checkValidity true exactly when the current state fails validate().
     */
    private fun updateValidity() {
        mutableViewState.update { state ->
            state.copy(checkValidity = !mutableViewState.value.validate())
        }
    }

    /**
     * If validation fails, this only sets checkValidity. Otherwise it builds the request with
     * toRequest() and passes it to submit(), which launches its own coroutine.
     */
    fun checkValidity() {
        viewModelScope.launch {
            if (!viewState.value.validate()) {
                mutableViewState.update { state -> state.copy(checkValidity = true) }
            } else {
                submit(viewState.value.toRequest())
            }
        }
    }

    /**
     * Only the country with a matching countryCode gets the new ID. For example, setting DE in a
     * US, DE list changes DE alone. Validity is recomputed afterwards.
     */
    fun setTaxId(country: TaxIdState.TaxCountry, taxId: String) {
        viewModelScope.launch {
            mutableViewState.update { state ->
                state.copy(
                    countries = state.countries.map {
                        if (it.countryCode == country.countryCode)
                            it.copy(taxId = taxId)
                        else it
                    }.toImmutableList(),
                )
            }
            updateValidity()
        }
    }

    fun submit(countryDetails: List<TaxIdSubmitRequest.TaxCountryDetails>) {
        viewModelScope.launch {
            mutableViewState.update { state -> state.copy(isLoading = true) }
            // The result is not inspected. The analytics event and isFinished follow whenever the
            // call returns normally, and a throw skips both.
            submitTaxIdsUseCase(countryDetails)
            AnalyticsTracker.sendEvent(TaxIdCompletedEvent())
            mutableViewState.update { state ->
                state.copy(isFinished = true)
            }
        }
    }
}
