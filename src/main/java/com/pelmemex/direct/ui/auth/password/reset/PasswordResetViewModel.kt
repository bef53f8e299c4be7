/*
 * Checks a password reset token and, when the token is valid, submits the new password.
 * validateToken only checks the token and reports a rejected one. reset checks the token again
 * before it calls setNewPassword, so each submit makes two requests. Results reach observers as
 * Event-wrapped ResetPasswordState values through getNewPasswordResult. Error details go to
 * BaseViewModel through decrementFailure: error paths call it, while success paths call
 * decrementLoading.
 */
package com.pelmemex.direct.ui.auth.password.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.Failure
import dagger.hilt.android.lifecycle.HiltViewModel
import app.client.ProfileErrorMapper
import event.Event2 as Event
import app.auth5.FailureLogoutHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.screen.ScreenKeyResolver
import app.password.ResetPasswordUseCase
import auth.resetpassword.ResetPasswordTokenValidator

@HiltViewModel
class PasswordResetViewModel
@Inject constructor(
    private val validateResetPasswordTokenUseCase: ResetPasswordTokenValidator,
    private val setNewPasswordUseCase: ResetPasswordUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    // Set through value, which LiveData allows only on the main thread; viewModelScope coroutines
    // run on the main dispatcher.
    private val newPasswordResult = MutableLiveData<Event<ResetPasswordState>>()
    fun getNewPasswordResult(): LiveData<Event<ResetPasswordState>> = newPasswordResult

    fun reset(token: String, password: String) {
        validateAndResetPassword(token, password)
    }

    fun validateToken(token: String?) {
        // A null token returns at once, so the loading count is not raised and nothing is posted.
        if (token == null) {
            return
        }

        incrementLoading()
        viewModelScope.launch {
            val validationResult = validateResetPasswordTokenUseCase(token)
            if (validationResult is Outcome.Success) {
                decrementLoading()
                // A valid token posts nothing, so observers hear from validateToken only when the
                // token is rejected.
                if (validationResult.data == false) {
                    newPasswordResult.value = Event(ResetPasswordState.InvalidToken)
                }
            } else if (validationResult is Outcome.Error) {
                // A ConnectionError becomes a network failure; any other cause becomes a server
                // failure carrying the cause's toString text.
                val failure = if (validationResult.cause is ConnectionError) {
                    Failure.NetworkConnection(isProduction = true)
                } else {
                    Failure.ServerError(validationResult.cause.toString())
                }
                decrementFailure(failure)
            }
        }
    }

    // The token is checked again at submit time, so setNewPassword runs only after the backend
    // confirms it: data true goes on to setNewPassword, and data false posts InvalidToken.
    private fun validateAndResetPassword(token: String, password: String) {
        incrementLoading()
        viewModelScope.launch {
            val validationResult = validateResetPasswordTokenUseCase(token)
            if (validationResult is Outcome.Success) {
                // Lowered before setNewPassword raises it again, so for a valid token the count
                // goes 1, 0, 1, then back to 0 when the reset returns.
                decrementLoading()
                if (validationResult.data) {
                    setNewPassword(token, password)
                } else {
                    newPasswordResult.value = Event(ResetPasswordState.InvalidToken)
                }
            }

            if (validationResult is Outcome.Error && validationResult.cause is ConnectionError) {
                val error = validationResult.cause as ConnectionError
                // Marking the connection error handled keeps the general error branch below from
                // reporting it a second time as a server error.
                error.isHandled = true
                error.type
                val connectionFailure = Failure.NetworkConnection(isProduction = true)

                decrementFailure(connectionFailure)
            }

            // Any error not handled above is reported as a server error.
            if (validationResult is Outcome.Error) {
                // Every error cause reaching this point, connection errors included, is cast to
                // RemoteError<*> so that its isHandled flag can be read.
                val error = validationResult.cause as RemoteError<*>
                if (error.isHandled.not()) {
                    error.isHandled = true
                    val serverError = Failure.ServerError(error.toString())

                    decrementFailure(serverError)
                }
            }
        }
    }

    private fun setNewPassword(token: String, password: String) {
        incrementLoading()
        viewModelScope.launch {
            // The params take the password first and the token second.
            val resetResult = setNewPasswordUseCase(ResetPasswordUseCase.ResetPasswordParams(password, token))
            when (resetResult) {
                is Outcome.Success -> {
                    decrementLoading()
                    newPasswordResult.value = Event(ResetPasswordState.Success)
                }
                is Outcome.Error -> {
                    // A ResponseError is reported as a feature failure, other errors as connection or
                    // server failures; each posts Failure. Success posts Success.
                    if (resetResult.cause is ResponseError<*>) {
                        // A ResponseError carries a GenericError whose message becomes the feature
                        // failure text; a null message becomes the text "null" through toString.
                        val error = resetResult.cause as ResponseError<*>
                        error.isHandled = true
                        val result = error.value as GenericError
                        val brokerError = Failure.FeatureFailure(result.message.toString())
                        decrementFailure(brokerError)

                        newPasswordResult.value = Event(ResetPasswordState.Failure)
                    } else {
                        val failure = if (resetResult.cause is ConnectionError) {
                            // Connection failures in this class are always built with isProduction
                            // set to true.
                            Failure.NetworkConnection(isProduction = true)
                        } else {
                            Failure.ServerError(resetResult.cause.toString())
                        }
                        decrementFailure(failure)

                        newPasswordResult.value = Event(ResetPasswordState.Failure)
                    }
                }
            }
        }
    }
}
