/*
 * Runs a headless Primer card deposit. On creation it starts a checkout with the client token and
 * checkoutListener. When payment methods load, it takes the first one that supports raw-data entry
 * and creates a raw data manager that reports validation changes. Card input from updateCard goes
 * into one state flow that feeds two pipelines: a 150 ms debounced, length-filtered branch that
 * sends the input to the raw data manager, and a 300 ms debounced branch that produces a card
 * mask. Completion, failure and validation results are published through state flows exposed as
 * LiveData, and cleanup runs on completion, on failure and in onCleared.
 */
package com.pelmemex.direct.ui.main.wallet.primer

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.ProfileErrorMapper
import app.primer.cards.PrimerCardConstants
import primer.PrimerData
import app.screen.ScreenKeyResolver
import event.Event2
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.feature.deposit.web.domain.model.IsWebView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import deposit.web.WebViewAvailabilityChecker
import io.primer.android.components.PrimerHeadlessUniversalCheckoutListener
import io.primer.android.components.manager.raw.PrimerHeadlessUniversalCheckoutRawDataManagerInterface
import io.primer.android.components.manager.raw.PrimerHeadlessUniversalCheckoutRawDataManagerListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PrimerDepositViewModel @AssistedInject constructor(
    @Assisted private val primerData: PrimerData,
    @ApplicationContext context: Context,
    private val isWebViewDepositUseCase: WebViewAvailabilityChecker,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {
    /**
     * Null until onAvailablePaymentMethodsLoaded creates it; submit, cleanup and the raw-data
     * pipeline all check for null first, so values emitted while it is null are not forwarded.
     */
    private var rawDataManager: PrimerHeadlessUniversalCheckoutRawDataManagerInterface? = null

    /**
     * Starts as invalid with no errors and holds the latest validity flag and error list;
     * ValidatedCardCollector can also force the flag to false.
     */
    private val _inputValidationChanged =
        MutableStateFlow(Pair(false, listOf<Im.a_2>()))
    /**
     * Starts as null, and filterNotNull keeps that initial null from reaching observers.
     */
    private val _checkoutCompletedData = MutableStateFlow<Event2<Vm.a_2>?>(null)
    /**
     * Holds an error key, the checkout error if any and the checkout data if any; the key is
     * "error_primer" for checkout failures and "error_unsupported_payment_method" when no usable
     * raw-data method exists.
     */
    private val _checkoutFailedData = MutableStateFlow<Triple<String, Xm.a_2?, Vm.a_2?>?>(null)

    private val inputValidationLiveData = _inputValidationChanged.asLiveData()
    private val checkoutCompletedLiveData = _checkoutCompletedData.filterNotNull().asLiveData()
    private val checkoutFailedLiveData = _checkoutFailedData.filterNotNull().asLiveData()

    /**
     * Copies each validation result into _inputValidationChanged, which is what observers of
     * inputValidationChanged receive.
     */
    private val inputValidationListener = object : PrimerHeadlessUniversalCheckoutRawDataManagerListener {
            override fun onValidationChanged(isValid: Boolean, errors: List<Im.a_2>) {
                _inputValidationChanged.value = Pair(isValid, errors)
            }


        }

    private val checkoutListener = object : PrimerHeadlessUniversalCheckoutListener {
        override fun onFailed(error: Xm.a_2) {
            onFailed(error, null)
        }

        // Both failure overloads end here; cleanup runs before the failure is published, so it
        // happens whether or not an observer reacts.
        override fun onFailed(error: Xm.a_2, checkoutData: Vm.a_2?) {
            cleanUp()

            _checkoutFailedData.value = Triple(
                "error_primer",
                error,
                checkoutData,
            )
        }

        private fun reportUnsupportedPaymentMethod() {
            cleanUp()

            _checkoutFailedData.value = Triple(
                "error_unsupported_payment_method",
                null,
                null,
            )
        }

        // Calls cleanup on the raw data manager when one exists, then on Bm.a_2.current; onCleared
        // repeats the same two steps.
        fun cleanUp() {
            if (rawDataManager != null) {
                rawDataManager!!.cleanup()
            }

            Bm.a_2.current.cleanup()
        }

        // Uses find, so the first method whose categories include RAW_DATA wins; if there is none,
        // or creating the manager throws, the failure is reported with the unsupported-method key.
        // postValue, unlike the setValue used in init and submit, may be called from any thread.
        override fun onAvailablePaymentMethodsLoaded(paymentMethods: List<Cm.a_2>) {
            val method =
                paymentMethods.find { paymentMethod -> paymentMethod.paymentMethodManagerCategories.contains(Cm.b_2.RAW_DATA) }

            if (method == null) {
                reportUnsupportedPaymentMethod()
                return
            }

            try {
                rawDataManager = Mm.a_2.newInstance(method.paymentMethodType)
                rawDataManager!!.setListener(inputValidationListener)
            } catch (e: Exception) {
                e.printStackTrace()
                reportUnsupportedPaymentMethod()
            }


            mLoading.postValue(false)
        }

        // Cleanup runs first, then the checkout data is published wrapped in Event2.
        override fun onCheckoutCompleted(checkoutData: Vm.a_2) {
            cleanUp()
            _checkoutCompletedData.value = Event2(checkoutData)
        }
    }

    /**
     * Passes on only entries long enough to submit; shorter ones set the validity flag to false
     * instead of reaching the raw data manager.
     */
    private class ValidatedCardFlow(
        private val source: Flow<Em.a_2>,
        private val model: PrimerDepositViewModel
    ) : Flow<Em.a_2> {

        override suspend fun collect(collector: FlowCollector<Em.a_2>) {
            source.collect(ValidatedCardCollector(collector, model))
        }

        class ValidatedCardCollector(
            private val collector: FlowCollector<Em.a_2>,
            private val model: PrimerDepositViewModel,
        ) : FlowCollector<Em.a_2> {
            override suspend fun emit(value: Em.a_2) {
                // Minimum lengths are 12 card-number characters, 3 CVV characters and 7 expiry
                // characters; for example, an expiry string of 5 characters is dropped even when
                // the other two fields pass.
                if (value.cardNumber.length < 12 ||
                    value.cvv.length < 3 ||
                    value.expiryDate.length < 7
                ) {
                    // copy replaces only the validity flag, so the previous error list is kept.
                    model._inputValidationChanged.update { oldValue -> oldValue.copy(first = false) }
                    // If not valid - we got nothing to do here
                    return
                }

                collector.emit(value)
            }
        }
    }

    /**
     * Maps every entry to a mask built from its card number by
     * PrimerCardMask.cardNumberToCardMask, without any length check.
     */
    class CardMaskFlow(private val source: Flow<Em.a_2>) : Flow<PrimerCardMask> {
        override suspend fun collect(collector: FlowCollector<PrimerCardMask>) {
            source.collect(CardMaskCollector(collector))
        }

        class CardMaskCollector(
            private val collector: FlowCollector<PrimerCardMask>,
        ) : FlowCollector<Em.a_2> {
            override suspend fun emit(value: Em.a_2) {
                collector.emit(PrimerCardMask.cardNumberToCardMask(value.cardNumber))
            }
        }
    }

    /**
     * The single source for both pipelines; being a StateFlow, it does not re-emit a value equal
     * to the current one.
     */
    private val _cardInput = MutableStateFlow(PrimerCardConstants.EMPTY_PRIMER_CARD_DATA)

    /**
     * The 300 ms debounce turns a burst of keystrokes into one mask, and distinctUntilChanged
     * stops observers from getting the same mask twice in a row.
     */
    private val _cardMask =
        CardMaskFlow(_cardInput.debounce(300)).distinctUntilChanged().asLiveData()

    val cardMask: LiveData<PrimerCardMask>
        get() = _cardMask

    val checkoutCompletedData: LiveData<Event2<Vm.a_2>>
        get() = checkoutCompletedLiveData

    val checkoutFailedData: LiveData<Triple<String, Xm.a_2?, Vm.a_2?>>
        get() = checkoutFailedLiveData

    val inputValidationChanged: LiveData<Pair<Boolean, List<Im.a_2>>>
        get() = inputValidationLiveData

    init {
        // Loading stays true until onAvailablePaymentMethodsLoaded clears it.
        mLoading.value = true

        // The callbacks of checkoutListener drive everything that happens after this call.
        Bm.a_2.current.start(
            context,
            primerData.clientToken,
            Sm.h_2(
                paymentMethodOptions = Sm.c_2(true)
            ),
            checkoutListener
        )

        // The debounce is applied after filtering, so within any pause only the last entry that
        // passed the length check is sent. The collection runs in viewModelScope and stops when
        // the view model is cleared.
        ValidatedCardFlow(_cardInput, this)
            .debounce(150)
            .onEach {
                rawDataManager?.setRawData(it)
            }
            .launchIn(viewModelScope)
    }

    suspend fun isWebViewDeposit(): IsWebView {
        return isWebViewDepositUseCase()
    }


    /**
     * Runs the same release steps as cleanUp; after checkout has already completed or failed, they
     * run a second time.
     */
    override fun onCleared() {
        if (rawDataManager != null) {
            rawDataManager!!.cleanup()
        }

        Bm.a_2.current.cleanup()
    }


    /**
     * Does nothing until a raw data manager exists; otherwise it shows loading and submits the
     * last raw data that was set, and the result arrives through checkoutListener.
     */
    fun submit() {
        if (rawDataManager == null) {
            return
        }

        mLoading.value = true
        rawDataManager!!.submit()
    }

    fun updateCard(
        cardNumber: String,
        cvv: String,
        expiryDate: String
    ) {
        // The card holder name comes from primerData rather than from the arguments, and each new
        // value feeds both the mask pipeline and the validation pipeline.
        viewModelScope.launch {
            _cardInput.value = Em.a_2(
                cardNumber,
                cvv,
                expiryDate,
                primerData.cardHolderName,
            )
        }
    }

    companion object {
        /**
         * Binds primerData into a ViewModelProvider.Factory, so the assisted Factory can be used
         * with standard view model providers.
         */
        fun provide(factory: Factory, primerData: PrimerData): ViewModelProvider.Factory {
            return AssistedViewModelFactory(factory, primerData)
        }

        class AssistedViewModelFactory(
            private val factory: Factory,
            private val primerData: PrimerData,
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked: it returns a PrimerDepositViewModel whatever modelClass
                // is requested.
                return factory.create(primerData) as T
            }
        }
    }


    /**
     * Dagger generates the implementation; primerData is the only argument supplied at runtime,
     * and the other constructor parameters are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(primerData: PrimerData): PrimerDepositViewModel
    }
}
