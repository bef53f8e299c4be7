package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import checkout.ConfigurablePaymentMethodDescriptor
import checkout.LoadPaymentMethodsJob
import checkout.PaymentMethodDescriptor
import checkout.PaymentMethodState
import app.checkout.PaymentOwner
import checkout.ResultKey
import checkout.StringProvider
import kotlinx.coroutines.launch
import navigation.Navigator
import payment.PaymentMethodType

/**
 * Holds the payment method list, selection and status for the current payment method manager.
 */
class PaymentMethodViewModel2 internal constructor(
    private val navigator: Navigator,
    private val config: PaymentOwner,
    private val resultMapper: StringProvider,
) : ViewModel(), ViewModelActions {

    private val loadingLiveData = MutableLiveData(false)

    private val paymentMethodLiveData = MutableLiveData<Any?>()

    private val resultLiveData = MutableLiveData<Any?>()

    private val statusLiveData = MutableLiveData(PaymentMethodState.NONE)

    private val errorLiveData = MutableLiveData<Any?>()

    private val methodsLiveData = MutableLiveData<List<Any?>>(emptyList())

    private val selectedKeysLiveData = MutableLiveData<Set<Any?>>(emptySet())

    private val navigationLiveData = MutableLiveData<Any?>()

    private var paymentMethodManager: PaymentMethodDescriptor? = null

    fun resultKey(): String = resultMapper.getString(ResultKey())

    /**
     * Sets the payment method manager and resets the loading state, the status and the payment methods.
     */
    fun setPaymentMethodManager(paymentMethodManager: PaymentMethodDescriptor?) {
        this.paymentMethodManager = paymentMethodManager
        loadingLiveData.postValue(false)
        statusLiveData.postValue(PaymentMethodState.NONE)
        // A null manager clears the list. Loading and status are reset before the list is posted.
        paymentMethodManager
            ?.let {
                methodsLiveData.postValue(
                    it.methods,
                )
            }
            ?: run { methodsLiveData.postValue(emptyList()) }
    }

    fun loadPaymentMethods() {
        viewModelScope.launch(block = LoadPaymentMethodsJob(this))
    }

    /**
     * @return true if a payment method manager is set and its payment method list is empty
     */
    fun isEmptyMethodList(): Boolean =
        paymentMethodManager?.let {
            // This reads the manager's own list, so a value posted to the LiveData but not yet
            // delivered on the main thread does not affect the answer.
            it.methods?.isEmpty() == true
        } ?: false

    /**
     * Sets the field value through the payment method manager and publishes its selected keys.
     */
    fun setFieldValue(
        key: String,
        value: String,
    ) {
        paymentMethodManager?.apply {
            this.setFieldValue(key, value)
            // setValue, unlike the postValue calls elsewhere, must run on the main thread. The
            // selected keys are read after the field is set, so they include this change.
            selectedKeysLiveData.value = this.selectedKeys
        }
    }

    /**
     * Adds the given selections to the payment method manager; keys that name no known type are skipped.
     */
    fun updateSelections(options: Map<String, Boolean>?) {
        val convertedMap: MutableMap<PaymentMethodType, Boolean> = mutableMapOf()
        // A null map adds nothing. Later entries for the same type overwrite earlier ones.
        options.orEmpty().forEach { (key, value) ->
            PaymentMethodType.fromName(key)?.let {
                convertedMap[it] = value
            }
        }
        // Only a configurable manager takes selections. Existing entries for other types stay, and
        // matching ones are overwritten. A null manager or null selections map does nothing.
        paymentMethodManager.let { manager ->
            if (manager is ConfigurablePaymentMethodDescriptor) manager.selections?.putAll(convertedMap)
        }
    }

    /**
     * Without a manager, no method counts as selected.
     */
    fun isSelected(method: PaymentMethodType) = paymentMethodManager?.isSelected(method) ?: false

    fun getMethodsLiveData() = methodsLiveData

    fun getStatusLiveData() = statusLiveData

    fun getErrorLiveData() = errorLiveData

    fun getResultLiveData() = resultLiveData

    fun getPaymentMethodLiveData() = paymentMethodLiveData

    fun getNavigationLiveData() = navigationLiveData

    fun getSelectedKeysLiveData() = selectedKeysLiveData

    fun getLoadingLiveData() = loadingLiveData
}
