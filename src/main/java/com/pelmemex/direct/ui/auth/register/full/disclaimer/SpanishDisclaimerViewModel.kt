/*
 * Drives a three-step continue flow for a regulatory disclaimer screen: accept the disclaimer,
 * refresh the profile, then load legal checks and publish them wrapped in an Event. A private
 * state field records the step to resume from, so a later continueClick after a failed disclaimer
 * acceptance retries that step instead of starting over. Personal info is requested once at
 * creation and exposed through profile. Each remote call is bracketed by the base class's loading
 * counters.
 */
package com.pelmemex.direct.ui.auth.register.full.disclaimer

import event.Event2 as Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.AcceptRegulatoryDisclaimer as AcceptDisclaimerUseCase
import app.client.ProfileErrorMapper
import app.profile.checks.GetPersonalInfo
import app.profile.checks.GetProfile
import app.screen.ScreenKeyResolver
import app.verification.LegalChecksFlowUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.verification.domain.model.LegalChecks
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SpanishDisclaimerViewModel @Inject constructor(
    getPersonalInfoUseCase: GetPersonalInfo,
    private val acceptDisclaimerUseCase: AcceptDisclaimerUseCase,
    private val legalChecksFlowUseCase: LegalChecksFlowUseCase,
    private val getProfileUseCase: GetProfile,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    private val profileLiveData: MutableLiveData<PersonalInfo> = MutableLiveData()
    val profile: LiveData<PersonalInfo>
        get() = profileLiveData

    private val ixsafenLiveData: MutableLiveData<Event<LegalChecks?>> = MutableLiveData()
    val ixsafen : LiveData<Event<LegalChecks?>>
        get() = ixsafenLiveData

    /**
     * Only a successful result updates profileLiveData; any other outcome leaves profile without a
     * value.
     */
    init {
        viewModelScope.launch {
            when (val data = getPersonalInfoUseCase()) {
                is Outcome.Success -> profileLiveData.value = data.data
                else -> {}
            }
        }
    }

    /**
     * Starts at DisclaimerStep and is moved to ProfileFetch and then LegalChecksStep inside the
     * step methods; nothing here sets it back.
     */
    private var state : AppProvisionModule = AppProvisionModule.DisclaimerStep

    // Each click resumes the flow at the current step: accept disclaimer, refresh profile, load legal checks.
    fun continueClick() {
        when(state) {
            is AppProvisionModule.DisclaimerStep -> acceptDisclaimer()
            is AppProvisionModule.ProfileFetch -> fetchProfile()
            is AppProvisionModule.LegalChecksStep -> loadLegalChecks()
        }
    }

    private fun acceptDisclaimer() {
        incrementLoading()
        viewModelScope.launch {
            acceptDisclaimerUseCase()
                ?.suspendEither(::decrementFailure, {
                    decrementLoading()
                    state = AppProvisionModule.ProfileFetch
                    fetchProfile()
                })
        }
    }

    private fun loadLegalChecks() {
        incrementLoading()
        viewModelScope.launch {
            val outcome = legalChecksFlowUseCase()
            if (outcome is Outcome.Error) {
                decrementLoading()
            }
            if (outcome is Outcome.Success) {
                decrementLoading()
                // Each success posts a new Event holding the possibly null legal checks.
                ixsafenLiveData.value = Event(outcome.data)
            }
        }
    }

    private fun fetchProfile() {
        viewModelScope.launch {
            incrementLoading()
            // The returned value is not inspected, so state moves to LegalChecksStep and legal
            // checks are loaded however this call ends.
            getProfileUseCase(true)
            decrementLoading()
            state = AppProvisionModule.LegalChecksStep
            loadLegalChecks()
        }
    }
}
