/*
 * Runs the top-up flow: deposit creates a deposit, and when the result's bank transfer fields ask
 * for action it stores the payment intent and transaction ids and emits the client secret through
 * need3dSecure; otherwise it emits success. The screen then calls confirm3dSecureDeposit, which
 * sends the stored ids for confirmation and publishes the Boolean result. Loading goes through the
 * inherited mLoading, and the failure paths shown here clear it and emit a false deposit event.
 */
package com.pelmemex.direct.ui.main.topup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.Confirm3dSecureDepositUseCase
import app.client.ProfileErrorMapper
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import com.pelmemex.feature.deposit.common.domain.model.BankTransferField
import com.pelmemex.feature.deposit.web.domain.model.IsWebView
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import deposit.CreateDepositUseCase
import event.Event2 as Event
import app.screen.ScreenKeyResolver
import deposit.web.WebViewAvailabilityChecker
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class TopUpViewModel @Inject constructor(
    private val createDepositUseCase: CreateDepositUseCase,
    private val confirm3dSecureDeposit: Confirm3dSecureDepositUseCase,
    private val isWebViewDepositUseCase: WebViewAvailabilityChecker,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(
    convertExceptionToFailureUseCase, handleFailureUseCase, router
) {

    // Kept from a deposit that requires 3D Secure, used to confirm it afterwards
    private var transactionId: String? = null
    /**
     * Set together with transactionId only by a deposit that needs action, and not cleared after
     * confirmation, so both stay until the next such deposit overwrites them.
     */
    private var paymentIntentId: String? = null

    private val _depositSuccess = MutableLiveData<Event<Boolean>>()

    val depositSuccess: LiveData<Event<Boolean>>
        get() = _depositSuccess

    private val _need3dSecure = MutableLiveData<Event<String>>()

    val need3dSecure: LiveData<Event<String>>
        get() = _need3dSecure

    /**
     * Observers of depositSuccess see false as a failed deposit, so this doubles as the error
     * result.
     */
    private fun resetLoading() {
        mLoading.value = false
        _depositSuccess.value = Event(false)
    }

    fun confirm3dSecureDeposit() {
        mLoading.value = true
        val localPaymentIntentId = paymentIntentId
        val localTransactionId = transactionId
        // Both ids are null unless an earlier deposit needed action; in that case nothing is sent
        // and a false result is emitted.
        if (localPaymentIntentId == null || localTransactionId == null) {
            resetLoading()
        } else {
            viewModelScope.launch {
                // The error branch resets loading; the success branch publishes the Boolean the
                // confirm use case returns.
                confirm3dSecureDeposit.invoke(
                    Confirm3dSecureDepositUseCase.Confirm3dSecureParams(localPaymentIntentId, localTransactionId)
                ).either({ resetLoading() }) {
                    mLoading.value = false
                    _depositSuccess.value = Event(it)
                }
            }
        }
    }

    fun deposit(
        provider: PaymentProvider, amount: Double, currency: String, transferAccount: TransferAccount?,
        paymentMethodId: String,
    ) {
        mLoading.value = true
        viewModelScope.launch {
            // The provider field is preferred and key is the fallback when it is null;
            // paymentMethodId is the only extra field sent.
            val outcome = createDepositUseCase(
                paymentProvider = provider.provider ?: provider.key,
                currency = currency,
                amount = amount,
                fields = mapOf("paymentMethodId" to paymentMethodId),
                accountId = transferAccount?.id,
            )
            if (outcome is Outcome.Success) {
                val data = outcome.data
                mLoading.value = false
                // Only BankTransferField entries are searched by key, and a missing requiresAction
                // field counts as no action needed.
                val results = data.fields.filterIsInstance<BankTransferField>()
                val requiresAction = results.firstOrNull { it.key == "requiresAction" }
                if (requiresAction?.isRequiresAction == true) {
                    paymentIntentId = results.firstOrNull { it.key == "paymentIntentId" }?.value
                    transactionId = data.transactionId
                    // If clientSecret or its value is missing, the ids are still stored but the
                    // deposit is reported as failed.
                    results.firstOrNull { it.key == "clientSecret" }?.let {
                        it.value?.let {
                            _need3dSecure.value = Event(it)
                        } ?: resetLoading()
                    } ?: resetLoading()
                } else {
                    _depositSuccess.value = Event(true)
                }
            }
            if (outcome is Outcome.Error) {
                resetLoading()
            }
        }
    }

    /**
     * Suspends until the checker answers, so callers need a coroutine.
     */
    suspend fun isWebViewDeposit(): IsWebView = isWebViewDepositUseCase()
}
