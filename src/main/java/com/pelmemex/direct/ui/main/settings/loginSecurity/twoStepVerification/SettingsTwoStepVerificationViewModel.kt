/*
 * Sends a request to switch two-step verification on or off and hands the outcome to the screen.
 * changeAuthType turns loading on, runs the use case in viewModelScope, and either passes a
 * failure to the inherited handleFailure or, on success, clears loading and posts the Boolean
 * result.
 */
package com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification

import event.Event2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.ChangeAuthTypeUseCase
import app.client.ProfileErrorMapper
import app.screen.ScreenKeyResolver
import com.pelmemex.direct.core.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SettingsTwoStepVerificationViewModel @Inject constructor(
    private val changeAuthTypeUseCase: ChangeAuthTypeUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(
    convertExceptionToFailureUseCase,
    handleFailureUseCase,
    router
) {
    /**
     * Each result is wrapped in a new Event2, which the fragment reads through observeEvent.
     */
    private val authTypeLiveData = MutableLiveData<Event2<Boolean>>()
    val authTypeResult get(): LiveData<Event2<Boolean>> = authTypeLiveData


    fun changeAuthType(is2faEnabled: Boolean) {
        mLoading.value = true
        viewModelScope.launch {
            changeAuthTypeUseCase.invoke(is2faEnabled)
                .suspendEither(::handleFailure) { result ->
                    mLoading.value = false
                    // The fragment navigates back to Settings only when this value is true; false
                    // leaves the screen as it is.
                    authTypeLiveData.value = Event2(result)
                }
        }
    }
}
