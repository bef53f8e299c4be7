/*
 * Sends a password-reset request for an email and reports the outcome to PasswordFragment.
 * sendClick raises the loading flag and runs the use case in viewModelScope. It sends an analytics
 * event for success, or for a ResponseError, then clears loading. Finally it posts an Event2
 * carrying whether the outcome was a Success.
 */
package com.pelmemex.direct.ui.auth.password

import analytics.events.ForgotPasswordEmailSubmitted
import analytics.events.ForgotPasswordFailed
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.feature.auth.reset_password.domain.model.ResetPasswordError
import dagger.hilt.android.lifecycle.HiltViewModel
import app.client.ProfileErrorMapper
import event.Event2
import app.auth5.FailureLogoutHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.auth.resetpassword.ResetPasswordUseCase
import app.screen.ScreenKeyResolver
import analytics.events2.paramsOf
import analytics.events2.sendEvent

@HiltViewModel
class PasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Read-only view of resultLiveData for observers.
     */
    val result: LiveData<Event2<Boolean>>
        get() = resultLiveData

    private val resultLiveData = MutableLiveData<Event2<Boolean>>()

    /**
     * Loading is set before the coroutine starts so the UI reacts at once. Any outcome other than
     * Outcome.Success ends with Event2(false).
     */
    fun sendClick(email: String) {
        mLoading.value = true
        viewModelScope.launch {
            val outcome = resetPasswordUseCase(email)
            val success = outcome is Outcome.Success
            if (outcome is Outcome.Success) {

                sendEvent(ForgotPasswordEmailSubmitted())

            }
            if (outcome is Outcome.Error) {
                val cause = outcome.cause
                // Marking the ResponseError as handled and reading its ResetPasswordError message
                // for analytics happens only for this cause type. Other error causes just yield a
                // false result.
                if (cause is ResponseError) {
                    cause.isHandled = true
                    val error = cause.value as ResetPasswordError
                    sendEvent(ForgotPasswordFailed(), paramsOf("error message" to error.message))
                }
            }
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed.
            // Loading is cleared before the result is posted.
            mLoading.value = false
            resultLiveData.value = Event2(success)
        }
    }
}
