/*
 * Holds the country list and the current selection for a payment method type. loadCountries and
 * selectCountry both replace selectedCountries and republish countries from repository results.
 * filterCountries swaps in search results from dataSource without touching the selection, and
 * getSelectedCountryList reads the selection kept in memory.
 */
package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import core.CountryFilterOptions
import core.CountryItem
import app.checkout.DataSourceFlow
import app.checkout.PaymentFlowMapper
import app.checkout.PaymentRepository2
import core.Service9
import kotlinx.coroutines.launch

internal class CountryViewModel(
    private val repository: PaymentFlowMapper,
    private val dataSource: Service9,
    private val mapper: PaymentRepository2,
    dataSourceFlow: DataSourceFlow
) : AsyncPaymentActions(dataSourceFlow) {

    /**
     * LinkedHashMap keeps the insertion order of each putAll, so getSelectedCountryList returns
     * pairs in that order.
     */
    private val selectedCountries = LinkedHashMap<String, CountryItem>()

    private val countriesSource = MutableLiveData<List<Country>>()
    val countries: MutableLiveData<List<Country>> = countriesSource

    private val errorSource = MutableLiveData<String>()
    val error: MutableLiveData<String> = errorSource

    private val loadingSource = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = loadingSource

    private val searchSource = MutableLiveData<List<Country>>()

    fun loadCountries(paymentMethodType: String) {
        viewModelScope.launch {
            // loading is set to true before collecting, and back to false on each emitted result,
            // whether success or failure.
            loadingSource.postValue(true)
            repository.loadCountries(paymentMethodType)
                .collect { result ->
                    loadingSource.postValue(false)
                    result.onSuccess {
                        // Cleared first so that the map mirrors exactly the latest result rather
                        // than merging with earlier selections.
                        selectedCountries.clear()
                        selectedCountries.putAll(it.selectedCountries)
                        countriesSource.postValue(it.values.map(CountryItem::toCountry))
                    }.onFailure {
                        errorSource.postValue(it.message)
                    }
                }
        }
    }

    fun filterCountries(
        paymentMethodType: String,
        filterOptions: CountryFilterOptions,
        searchTerm: CharSequence,
        hint: Regex?
    ) {
        viewModelScope.launch {
            // Only success updates countries; on failure the previous list stays and nothing is
            // posted to error.
            dataSource.filterCountries(paymentMethodType, filterOptions, searchTerm, hint)
                .onSuccess { countrySearchResult ->
                    countriesSource.postValue(countrySearchResult.map(CountryItem::toCountry))
                }
        }
    }

    fun getSelectedCountryList(): List<Pair<String, Country>> {
        return selectedCountries.map { (key, value) -> key to value.toCountry() }
    }

    /**
     * On failure nothing is posted, so both the selection and the shown list stay as before.
     */
    fun selectCountry(country: String, paymentMethodType: String) {
        viewModelScope.launch {
            repository.selectCountry(country, paymentMethodType).onSuccess {
                selectedCountries.clear()
                selectedCountries.putAll(it.selectedCountries)

                countriesSource.postValue(it.values.map(CountryItem::toCountry))
            }
        }
    }
}
