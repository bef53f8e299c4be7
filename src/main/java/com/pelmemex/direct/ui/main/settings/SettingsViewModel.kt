/*
 * Backs the settings screen: on creation it starts independent coroutines that load auth type,
 * permissions, the current profile stream, funded status and tour availability, and it writes each
 * result into LiveData or StateFlow for the screen to observe. Permissions are fetched before the
 * profile stream is collected, since both run in the same coroutine. close() counts a loading
 * step, fetches close-account options and posts them wrapped in an Event. showCompleteProfile()
 * combines the verified, funded and profile values into one flag.
 */
package com.pelmemex.direct.ui.main.settings

import event.Event2 as Event
import app.ui.zip
import app.client.CloseAccountOptionsUseCase
import app.client.ProfileErrorMapper
import app.environment.BuildFlavorMatcher
import app.screen.ScreenKeyResolver
import app.auth5.FailureLogoutHandler
import app.language.AppTourAvailability
import app.profile.checks.AuthTypeUseCase
import app.profile.checks.GetPermissions
import app.profile.checks.CurrentProfileUseCase
import app.profile.checks.HasLastFundedDate
import profile.util.isVerified
import profile.util.isAtLeastCompleted

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.CloseAccountOptions
import com.pelmemex.feature.profile.domain.models.Permissions.PeriodicUpdate
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Three of the injected dependencies are only passed to BaseViewModel; the rest are used in this
 * class.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    currentProfileUseCase: CurrentProfileUseCase,
    private val authTypeUseCase: AuthTypeUseCase,
    private val closeAccountOptionsUseCase: CloseAccountOptionsUseCase,
    private val isFundedUseCase: HasLastFundedDate,
    private val getPermissionsUseCase: GetPermissions,
    private val isTourEnabledUseCase: AppTourAvailability,
    checkIsDebugFeaturesEnabledUseCase: BuildFlavorMatcher,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(
    convertExceptionToFailureUseCase,
    handleFailureUseCase,
    router,
) {
    /**
     * Each successful close() posts a new Event wrapping the fetched options.
     */
    private val optionsLiveData = MutableLiveData<Event<CloseAccountOptions>>()
    /**
     * Stays unset when the funded check fails, and it is one of the inputs to
     * showCompleteProfile().
     */
    private val isFundedLiveData = MutableLiveData<Boolean>()
    private val isVerifiedLiveData = MutableLiveData<Boolean>()
    private val profileLiveData = MutableLiveData<Profile>()
    private val isAtLeastCompletedStatusLiveData = MutableLiveData<Boolean>()
    /**
     * Holds null when the permissions call fails or carries no periodicUpdate.
     */
    private val periodicUpdateLiveData = MutableLiveData<PeriodicUpdate?>()

    private val _isReferrer = MutableStateFlow(false)
    val isReferrer: StateFlow<Boolean> = _isReferrer.asStateFlow()

    /**
     * Evaluated once at construction, so the value never changes for the life of this ViewModel.
     */
    val isDebugMenuEnabled = checkIsDebugFeaturesEnabledUseCase()

    private val _isTourEnabled = MutableStateFlow(false)
    val isTourEnabled: StateFlow<Boolean> = _isTourEnabled.asStateFlow()

    init {
        // The result is discarded; this runs alongside the other init coroutines.
        viewModelScope.launch { authTypeUseCase() }
        viewModelScope.launch {
            // A failed Outcome becomes null here, so the next step sets periodicUpdate to null and
            // isReferrer to false.
            getPermissionsUseCase(refresh = true)
                .let { outcome -> if (outcome is Outcome.Success) outcome.data else null }
                .let { permissions ->
                    periodicUpdateLiveData.value = permissions?.periodicUpdate
                    // This is false when the permissions, the referral permission or its isAllowed
                    // value is null.
                    _isReferrer.value =
                        permissions?.generateReferralInvitationLink?.isAllowed ?: false
                }
            // Collection starts only after the permissions call returns, and launchIn ties it to
            // viewModelScope so it stops when the ViewModel is cleared.
            currentProfileUseCase()
                .onEach {
                    // Each profile emission updates the profile, verified and at-least-completed
                    // values together.
                    profileLiveData.value = it
                    isVerifiedLiveData.value = it.isVerified
                    isAtLeastCompletedStatusLiveData.value = it.isAtLeastCompleted
                }
                .launchIn(viewModelScope)
        }
        viewModelScope.launch {
            val outcome = isFundedUseCase()
            // On failure the funded value is left unset rather than defaulted to false.
            if (outcome is Outcome.Success) {
                isFundedLiveData.value = outcome.data
            }
        }
        viewModelScope.launch {
            _isTourEnabled.value = isTourEnabledUseCase()
        }
    }

    /**
     * Loading is incremented before launch; the failure branch goes to decrementFailure and the
     * success branch calls decrementLoading.
     */
    fun close() {
        incrementLoading()
        viewModelScope.launch {
            closeAccountOptionsUseCase()
                .suspendEither(::decrementFailure) {
                    decrementLoading()
                    optionsLiveData.value = Event(it)
                }
        }
    }

    fun getOptions(): LiveData<Event<CloseAccountOptions>> =
        optionsLiveData

    fun getPeriodicUpdateData(): LiveData<PeriodicUpdate?> =
        periodicUpdateLiveData

    fun isAtLeastCompletedStatus(): LiveData<Boolean> =
        isAtLeastCompletedStatusLiveData

    // Shown while the profile is not verified or not funded yet, unless the appropriateness check failed
    fun showCompleteProfile(): LiveData<Boolean> =
        isVerifiedLiveData.zip(isFundedLiveData)
            .map { !it.first || it.first && !it.second }
            .zip(profileLiveData)
            .map {
                // Example: verified true and funded false gives true from the first map, and an
                // appropriateness status of Failed then turns the result to false.
                it.first && it.second.appropriatenessStatus != WalletAppropriatenessStatus.Failed
            }
}
