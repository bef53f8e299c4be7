/*
 * Asks for a password reset email and tells the screen only whether the request worked.
 * resetPassword raises the loading count from BaseViewModel before it starts the coroutine. It
 * lowers the count once ResetPasswordUseCase returns, whatever the outcome. It then posts true for
 * Outcome.Success and false for any other outcome to the LiveData that getEmailResult exposes.
 */
package com.pelmemex.direct.ui.auth.password.mail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.client.ProfileErrorMapper
import event.Event2 as Event
import app.auth5.FailureLogoutHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.screen.ScreenKeyResolver
import app.auth.resetpassword.ResetPasswordUseCase

@HiltViewModel
class PasswordResetEmailViewModel
@Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    private val emailResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    fun getEmailResult(): LiveData<Event<Boolean>> = emailResult

    fun resetPassword(email: String) {
        incrementLoading()
        viewModelScope.launch {
            val result = resetPasswordUseCase(email)
            decrementLoading()
            emailResult.value = Event(result is Outcome.Success)
        }
    }
}
