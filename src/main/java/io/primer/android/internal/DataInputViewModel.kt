package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.checkout.DataSourceFlow
import checkout.PaymentDataRepository
import checkout.SubmitInputJob
import kotlinx.coroutines.launch

/**
 * Collects input for an asynchronous payment method and submits it for the status address of its payment.
 */
internal class DataInputViewModel constructor(
    private val repository: PaymentDataRepository,
    dataSource: DataSourceFlow,
) : AsyncPaymentActions(dataSource) {

    private val inputDataLiveData = MutableLiveData<Any?>()
    /**
     * Exposes the mutable LiveData itself, so observers can also set it.
     */
    val inputData = inputDataLiveData

    private val resultLiveData = MutableLiveData<Any?>()
    val result = resultLiveData

    fun submitInput(statusUrl: String, paymentMethodType: String) {
        // The submit job runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch(block = SubmitInputJob(this, statusUrl, paymentMethodType))
    }
}
