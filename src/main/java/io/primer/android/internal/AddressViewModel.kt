/*
 * Exposes address loading, searching and saving to the UI. Each call runs a repository request in
 * viewModelScope and posts the returned string to status, except saving, which pops the back stack
 * when done.
 */
package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import core.AddressRequest
import app.checkout.DataSourceFlow
import app.checkout.PopBackStackAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locale.CountryCode

internal class AddressViewModel(
    private val repository: AddressRepository,
    dataSourceFlow: DataSourceFlow
) : AsyncPaymentActions(dataSourceFlow) {

    private val statusSource = MutableLiveData<String>()
    val status: MutableLiveData<String> = statusSource

    /**
     * Runs on Dispatchers.IO, so the result must go through postValue, since LiveData setValue is
     * main-thread only.
     */
    fun loadAddresses(addressRequest: AddressRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            statusSource.postValue(repository.loadAddresses(addressRequest))
        }
    }

    fun searchAddresses(addressRequest: AddressRequest, searchKey: String) {
        // A key that is empty or only whitespace falls back to the unfiltered load.
        if (searchKey.isBlank()) {
            loadAddresses(addressRequest)
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                statusSource.postValue(repository.searchAddresses(addressRequest, searchKey))
            }
        }
    }

    /**
     * The back stack is popped only after saveAddress returns, so a thrown exception skips the
     * pop.
     */
    fun saveAddress(addressInput: CountryCode, popBackStackAction: PopBackStackAction) {
        viewModelScope.launch {
            repository.saveAddress(addressInput)
            popBackStackAction.invoke()
        }
    }
}
