/*
 * Holds the state of a form that transfers money between two accounts. It loads the account list
 * once, tracks the chosen source, target and amount, and exposes them through LiveData. Choosing
 * either side, as an object or by a typed number, clears the other side when both have the same
 * isWallet flag, then refreshes a currency conversion preview. The preview is requested only when
 * amount, source and target are all set and their currencies differ, and each new request cancels
 * the previous one. transfer() needs both sides chosen, and its result arrives wrapped in Event2.
 */
package com.pelmemex.direct.ui.main.wallet.transfer

import jwt.FetchJwtAccountUseCase
import analytics.events.TransferFailed
import analytics.events.TransferSuccess
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.CreateTransferResult
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event2
import app.auth5.FailureLogoutHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.screen.ScreenKeyResolver
import analytics.events2.sendEvent
import app.client.CreateTransfer
import app.client.CurrencyRateUseCase
import app.client.ProfileErrorMapper
import app.client.TransferAccountsUseCase
import javax.inject.Inject

/**
 * The inherited mLoading flag is shared by the account load, the rate lookup and the transfer, so
 * each path sets it before its request and clears it in its callbacks.
 */
@HiltViewModel
class TransferViewModel @Inject constructor(
    private val getGetTransferAccountsUseCase: TransferAccountsUseCase,
    private val fetchJwtAccountUseCase: FetchJwtAccountUseCase,
    private val createTransferUseCase: CreateTransfer,
    private val getCurrencyRateUseCase: CurrencyRateUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Null whenever the last input could not be parsed as a number; the rate preview stays hidden
     * while it is null.
     */
    private var amount: Double? = null

    /**
     * Kept so a newer rate request can cancel an older one, and a stale rate cannot overwrite a
     * newer preview.
     */
    private var rateJob: Job? = null

    /**
     * The full loaded account set, used to restore the target list after a source is picked.
     */
    private val accounts = mutableSetOf<TransferAccount>()

    private val targetAccountsData = MutableLiveData<Set<TransferAccount>>()

    private val transferData = MutableLiveData<Event2<CreateTransferResult>>()

    private val receivingAmountData = MutableLiveData<Pair<Double, String>>()

    val receivingAmount: LiveData<Pair<Double, String>>
        get() = receivingAmountData

    private val currencyRateVisibilityData = MutableLiveData<Boolean>()

    val currencyRateVisibility: LiveData<Boolean>
        get() = currencyRateVisibilityData

    private val chosenSourceData = MutableLiveData<TransferAccount?>()

    val chosenSource: LiveData<TransferAccount?>
        get() = chosenSourceData

    private val chosenTargetData = MutableLiveData<TransferAccount?>()

    val chosenTarget: LiveData<TransferAccount?>
        get() = chosenTargetData

    val transfer: LiveData<Event2<CreateTransferResult>>
        get() = transferData

    fun targetAccounts(): LiveData<Set<TransferAccount>> = targetAccountsData

    fun targetChosen(result: TransferAccount) {
        chosenTargetData.value = result
        // Net effect: the chosen source is cleared when its isWallet equals the new target's, so
        // both sides never share that flag; with no source chosen, nothing is cleared.
        when {
            chosenSourceData.value?.isWallet == result.isWallet -> chosenSourceData.setValue(null)
            chosenSourceData.value?.isWallet?.not() == !result.isWallet -> {
                chosenSourceData.value = null
            }
        }
        updateCurrencyRate()
    }

    private val sourceAccountsData = MutableLiveData<Set<TransferAccount>>()

    fun sourceChosen(result: TransferAccount) {
        chosenSourceData.value = result
        when {
            chosenTargetData.value?.isWallet == result.isWallet -> chosenTargetData.setValue(null)
            chosenTargetData.value?.isWallet?.not() == !result.isWallet -> {
                chosenTargetData.value = null
            }
        }
        // Unlike targetChosen, picking a source also resets the target list to every loaded
        // account.
        targetAccountsData.value = accounts.toSet()
        updateCurrencyRate()
    }

    fun targetChosen(target: String) {
        // Does nothing until the target list has been loaded, or when no account number matches
        // the typed text.
        targetAccountsData.value?.apply {
            // An exact match is preferred; otherwise the first partial match picks an account.
            (firstOrNull { it.number.equals(target, true) }
                ?: firstOrNull { it.number?.contains(target, true) == true })
                    ?.let {
                        chosenTargetData.value = it
                        when {
                            chosenSourceData.value?.isWallet == it.isWallet -> chosenSourceData.setValue(null)
                            chosenSourceData.value?.isWallet?.not() == !it.isWallet -> {
                                chosenSourceData.value = null
                            }
                        }
                        updateCurrencyRate()
                    }
        }
    }

    fun sourceChosen(source: String) {
        // Searches the source list, so it only works after sourceAccounts() has finished loading.
        sourceAccountsData.value?.apply {
            // An exact match is preferred; otherwise the first partial match picks an account.
            (firstOrNull { it.number.equals(source, true) }
                ?: firstOrNull { it.number?.contains(source, true) == true })
                    ?.let {
                        chosenSourceData.value = it
                        when {
                            chosenTargetData.value?.isWallet == it.isWallet -> chosenTargetData.setValue(null)
                            chosenTargetData.value?.isWallet?.not() == !it.isWallet -> {
                                chosenTargetData.value = null
                            }
                        }
                        targetAccountsData.value = accounts.toSet()
                        updateCurrencyRate()
                    }
        }
    }

    // Shows the converted amount when source and target use different currencies.
    private fun updateCurrencyRate() {
        val amount = this.amount
        val source = chosenSourceData.value
        val target = chosenTargetData.value
        // The preview is hidden first, so every early return below leaves it hidden.
        currencyRateVisibilityData.value = false
        // A cancelled job may never reach its callbacks, so the loading flag is cleared here to
        // keep it from sticking.
        if (rateJob?.isActive == true) mLoading.value = false
        rateJob?.cancel()
        if (amount == null || source == null || target == null) {
            return
        }
        // Equal currencies need no conversion; this also covers both currencies being null.
        if (source.currency == target.currency) {
            return
        }
        if (source.currency != null && target.currency != null) {
            mLoading.value = true
            rateJob = viewModelScope.launch {
                getCurrencyRateUseCase(
                    CurrencyRateUseCase.CurrencyPair(
                        from = source.currency!!,
                        to = target.currency!!
                    )
                ).either(
                    {
                        // A failed rate lookup only stops loading, and the preview stays hidden.
                        mLoading.value = false
                    },
                    {
                        mLoading.value = false
                        it?.let {
                            currencyRateVisibilityData.value = true
                            // The first value is used as a multiplier and the second is shown with
                            // the result; for example, an amount of 100 and a first value of 0.5
                            // give 50.0.
                            receivingAmountData.value =
                                Pair(amount * it.first, it.second)
                        }
                    }
                )
            }
        }
    }

    /**
     * The failure is handled before the TransferFailed analytics event is sent.
     */
    private suspend fun handleTransferFailure(failure: Failure) {
        handleFailure(failure)
        sendEvent(TransferFailed())
    }

    fun amountChosen(amount: String) {
        // Input such as "12,5" or an empty string becomes null, which hides the preview.
        this.amount = amount.toDoubleOrNull()
        updateCurrencyRate()
    }

    fun sourceAccounts(): LiveData<Set<TransferAccount>> {
        // Returns the cached list without reloading; if the load gave no accounts, the next call
        // loads again.
        if (accounts.isNotEmpty()) {
            return sourceAccountsData
        }
        mLoading.value = true
        viewModelScope.launch {
            getGetTransferAccountsUseCase().suspendEither(::handleFailure, { it ->
                mLoading.value = false
                // Only the first component of the result is used; it fills both the source and
                // target lists.
                val (payment) = it
                accounts.clear()
                accounts.addAll(payment)
                sourceAccountsData.value = payment
                targetAccountsData.value = payment
            })
        }
        return sourceAccountsData
    }

    fun transfer(amount: Double) {
        // Returns silently if either side is missing, without showing loading or reporting an
        // error.
        val source = chosenSourceData.value ?: return
        val target = chosenTargetData.value ?: return
        mLoading.value = true
        viewModelScope.launch {
            createTransferUseCase(
                CreateTransfer.TransferParams(source, target, amount)
            )
                .suspendEither(
                    ::handleTransferFailure,
                    {
                        sendEvent(TransferSuccess())
                        // Runs before loading is cleared and before the result is published, so
                        // observers of transfer see the result only after this call returns.
                        fetchJwtAccountUseCase()
                        mLoading.value = false
                        transferData.value = Event2(it)
                    }
                )
        }
    }
}
