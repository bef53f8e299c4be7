/*
 * Loads two email subscription flags and a funded flag, derives the tradingAnalytics flag from
 * them, lets the user change the subscriptions and opens the payment methods screen. update()
 * starts two coroutines, one for the subscriptions and one via checkFunded for the funded flag,
 * and each raises the loading counter once. Their results land in statusEmailSubscriptionsData and
 * fundedData, which tradingAnalytics zips together. updateSubscriptions sends new flags, emits a
 * one-shot result event and stores the returned pair. Failures from either subscription call are
 * passed to decrementFailure.
 */
package com.pelmemex.direct.ui.main.settings.notification.emails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import deposit.web.WebViewAvailabilityChecker
import event.Event2
import app.auth5.FailureLogoutHandler
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.temp_base.data.model.Failure
import app.profile.checks.HasLastFundedDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.ui.zip
import app.screen.ScreenKeyResolver
import app.di2.AppScreens
import app.client.ProfileErrorMapper
import app.client.StatusEmailsSubscriptionsUseCase
import app.client.UpdateEmailsSubscriptionsUseCase

@HiltViewModel
class SettingsEmailsViewModel @Inject constructor(
    private val statusEmailsSubscriptions: StatusEmailsSubscriptionsUseCase,
    private val updateEmailsSubscriptions: UpdateEmailsSubscriptionsUseCase,
    private val isFundedUseCase: HasLastFundedDate,
    private val isWebViewDepositUseCase: WebViewAvailabilityChecker,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(
    convertExceptionToFailureUseCase,
    handleFailureUseCase,
    router
) {
    /**
     * Written by update() and updateSubscriptions(); also exposed read-only through
     * getStatusEmailSubscriptions().
     */
    internal val statusEmailSubscriptionsData = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Written only by checkFunded(), and only when the funded call succeeds.
     */
    private val fundedData = MutableLiveData<Boolean>()

    // True while the account is not funded and the second subscription flag is off
    val tradingAnalytics = fundedData.zip(statusEmailSubscriptionsData).map {
        return@map (!it.first && !it.second.second)
    }
    /**
     * Starts as null so that filterNotNull keeps updateEvent silent until the first
     * updateSubscriptions() call.
     */
    private val _updateState = MutableStateFlow<Event2<Boolean>?>(null)
    val updateEvent = _updateState.filterNotNull().asLiveData()

    fun getStatusEmailSubscriptions(): LiveData<Pair<Boolean, Boolean>> {
        return statusEmailSubscriptionsData
    }

    private fun checkFunded() {
        incrementLoading()
        viewModelScope.launch {
            when (val outcome = isFundedUseCase()) {
                is Outcome.Success<*> -> {
                    // Loading is released on both success and error, and the cast expects the
                    // outcome data to be a Boolean.
                    val booleanValue = outcome.data as Boolean
                    decrementLoading()
                    fundedData.value = booleanValue
                }
                is Outcome.Error<*> -> decrementLoading()
            }
        }
    }

    /**
     * The navigation target carries the web view availability value, and this call does not touch
     * the loading counter.
     */
    fun onFundClick() {
        viewModelScope.launch {
            val webView = isWebViewDepositUseCase()
            router.navigateTo(AppScreens.PaymentMethods(webView.value))
        }
    }

    fun update() {
        incrementLoading()
        viewModelScope.launch {
            // The Java use case hands back a raw Either; the repository fills it with the
            // (news, analytics) pair.
            (statusEmailsSubscriptions() as Either<Failure, Pair<Boolean, Boolean>>).suspendEither(::decrementFailure) { status ->
                decrementLoading()
                statusEmailSubscriptionsData.value = status
            }
        }
        // Runs next to the subscription request rather than after it, so the two loading
        // increments can be released in either order.
        checkFunded()
    }

    fun updateSubscriptions(statusEmails: Boolean, tradingEmails: Boolean) {
        incrementLoading()
        viewModelScope.launch {
            val result = updateEmailsSubscriptions(
                UpdateEmailsSubscriptionsUseCase.SubscriptionsUpdateParams(
                    statusEmails,
                    tradingEmails
                )
            ) as Either<Failure, Pair<Boolean, Boolean>>
            // Set before the result is unpacked, so the event fires on failure too and carries
            // false in that case.
            _updateState.value = Event2(result.isRight())
            // On success the returned pair replaces the stored flags, which also feeds
            // tradingAnalytics.
            result.suspendEither(::decrementFailure) { status ->
                decrementLoading()
                statusEmailSubscriptionsData.value = status
            }
        }
    }
}
