/*
 * Drives the change-phone screen: on creation it refreshes the phone repository and, in a separate
 * coroutine, submits the configured phone input through the use case. A successful submission is
 * written to state, to the view state and to the saved-state handle. A failure cancels the
 * countdown timer and re-enables resending. Retry repeats the submission, Back and Done hand
 * control to the navigator, and clearing the view model cancels the timer.
 */
package com.pelmemex.feature.b2c.change_phone.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreen2
import unnamed.AnalyticsTracker4
import unnamed.AppConfig
import unnamed.BankProNavigation
import unnamed.ChangePhoneAction
import unnamed.ChangePhoneFlow
import unnamed.ChangePhoneProcessor
import unnamed.ChangePhoneReducer
import unnamed.ChangePhoneState
import unnamed.ChangePhoneUseCase
import unnamed.ChangePhoneViewState
import unnamed.CountdownTimer
import unnamed.Failure
import unnamed.PhoneInput
import unnamed.PhoneRepository
import unnamed.PhoneSubmitted
import androidx.lifecycle.SavedStateHandle
import unnamed.ScreenViewEvent
import unnamed.StringResolver
import unnamed.Success

class ChangePhoneViewModel(
    private val phoneRepository: PhoneRepository,
    private val changePhoneUseCase: ChangePhoneUseCase,
    private val phoneValidator: AppConfig,
    private val countdownTimer: CountdownTimer,
    private val navigator: BankProNavigation,
    stringResolver: StringResolver,
    private val eventChannel: AnalyticsTracker4,
    private val argumentsStore: SavedStateHandle,
) : SingleComponent<ChangePhoneState, ChangePhoneViewState, ChangePhoneAction>(
    argumentsStore,
    ChangePhoneReducer(),
    ChangePhoneProcessor(stringResolver),
) {
    private val flow = ChangePhoneFlow.CHANGE_PHONE

    init {
        // The refresh and the first submission run as independent coroutines, so neither waits for
        // the other.
        viewModelScope.launch { phoneRepository.refresh() }
        viewModelScope.launch { submitPhone(phoneValidator.phoneInput()) }
    }

    override fun onCleared() {
        super.onCleared()
        countdownTimer.cancel()
    }

    override suspend fun handleAction(action: ChangePhoneAction, state: ChangePhoneState, viewState: ChangePhoneViewState) {
        when (action) {
            ChangePhoneAction.Back -> navigator.back()
            ChangePhoneAction.Done -> {
                eventChannel.track(ScreenViewEvent(AnalyticsScreen2.ChangePhone))
                navigator.done()
            }
            // Each Retry launches its own submission, so repeated taps can run several submissions
            // at once.
            ChangePhoneAction.Retry -> viewModelScope.launch { submitPhone(phoneValidator.phoneInput()) }
        }
    }

    private suspend fun submitPhone(input: PhoneInput) {
        val result = changePhoneUseCase.execute(input)
        if (result is Success) {
            val data = result.value
            // A Success that carries null data changes nothing, and phone and canResend keep their
            // previous values.
            if (data != null) {
                val submitted = PhoneSubmitted(data, input.phoneNumber)
                stateFlow.update { it.copy(phoneSubmitted = submitted) }
                mutableViewState.update { it.copy(phone = submitted.phone, canResend = false) }
                // Stored in SavedStateHandle so the preload parameters stay available if the
                // process is recreated.
                argumentsStore["ARG_PRELOAD_PARAMETERS"] = submitted.preloadParameters
            }
        }
        if (result is Failure) {
            resetPhoneFlow()
        }
    }

    private fun resetPhoneFlow() {
        // Cancels any running countdown before the phone is cleared and resending is allowed
        // again.
        countdownTimer.cancel()
        mutableViewState.update {
            it.copy(
                phone = null,
                canResend = true,
            )
        }
    }
}
