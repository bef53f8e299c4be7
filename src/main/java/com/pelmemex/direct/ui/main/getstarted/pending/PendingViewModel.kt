/*
 * Re-reads the profile when activation is requested and publishes the result as an ActivationState
 * wrapped in Event2 through canActivate. activateClick raises the loading counter, fetches the
 * profile in viewModelScope and maps its status to a state. Both the success and error branches
 * lower the counter before posting, so the loading indicator clears before observers react.
 */
package com.pelmemex.direct.ui.main.getstarted.pending

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.feature.profile.domain.models.Profile
import dagger.hilt.android.lifecycle.HiltViewModel
import app.client.ProfileErrorMapper
import event.Event2
import app.auth5.FailureLogoutHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.screen.ScreenKeyResolver
import app.profile.checks.GetProfile

@HiltViewModel
class PendingViewModel @Inject constructor(
    private val getProfileUseCase: GetProfile,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {
    /**
     * Written only from viewModelScope coroutines, which run on the main thread, so assigning
     * value directly is allowed.
     */
    private val _canActivate = MutableLiveData<Event2<ActivationState>>()
    val canActivate: LiveData<Event2<ActivationState>> = _canActivate

    fun activateClick() {
        incrementLoading()
        viewModelScope.launch {
            val outcome = getProfileUseCase(true)
            if (outcome is Outcome.Success) {
                val profile = outcome.data
                decrementLoading()
                // Map the refreshed profile status to the activation result
                val state = when (profile.status) {
                    // Completed, Verified and VerifiedLimited all count as activated; any status
                    // not listed here becomes an ErrorState with the message "Status error".
                    Profile.Status.Pending -> ActivationState.PendingState
                    Profile.Status.Completed,
                    Profile.Status.Verified,
                    Profile.Status.VerifiedLimited -> ActivationState.CompletedState
                    // The authority is passed along so the declined screen can depend on it; it
                    // may be null.
                    Profile.Status.Declined -> ActivationState.DeclinedState(profile.authority)
                    else -> ActivationState.ErrorState(Exception("Status error"))
                }
                _canActivate.value = Event2(state)
            }
            if (outcome is Outcome.Error) {
                // The cause is cast to RemoteError, and its string form becomes the message of the
                // ErrorState exception.
                val remoteError = outcome.cause as RemoteError
                decrementLoading()
                _canActivate.value = Event2(ActivationState.ErrorState(Exception(remoteError.toString())))
            }
        }
    }
}
