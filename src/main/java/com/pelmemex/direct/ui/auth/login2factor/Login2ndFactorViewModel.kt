/*
 * Submits the second-factor code and token through the use case and turns the outcome into
 * navigation, a one-shot validation event, or a `Failure` passed to the base class's
 * `handleFailure`. Loading is set when a submit starts and is cleared on the error paths. A
 * separate overload reports whether the entered length is exactly the required length.
 */
package com.pelmemex.direct.ui.auth.login2factor

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.auth.domain.models.MfaError
import com.pelmemex.shared.auth.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.client.ProfileErrorMapper
import event.Event2
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.auth5.FailureLogoutHandler
import app.auth2.Screens
import app.screen.ScreenKeyResolver
import app.session.usecase.SubmitMfa

@HiltViewModel
class Login2ndFactorViewModel @Inject constructor(
    private val login2ndFactorUseCase: SubmitMfa,
    private val sessionManager: SessionManager,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    companion object {
        /**
         * Number of digits the code must have; the length check is an exact comparison.
         */
        const val CODE_LENGTH = 8
    }

    private val mutableValid = MutableStateFlow(false)
    val isValid = mutableValid.asStateFlow()

    /**
     * Holds the last validation error wrapped in `Event2`; it stays null until the first one.
     */
    private val mutableEvents = MutableStateFlow<Event2<MfaError>?>(null)
    val events = mutableEvents.asStateFlow()

    fun validate(code: Int, token: String) {
        // Set before launching, so progress shows before the request starts.
        mLoading.value = true
        viewModelScope.launch {
            val outcome = login2ndFactorUseCase(code, token)
            if (outcome is Outcome.Success) {
                router.newRootScreen(Screens.Main())
            }
            if (outcome is Outcome.Error) {
                val cause = outcome.cause
                // For a response error, the cause is marked handled and its value is cast to
                // `MfaError`, where a value of another type would throw. The session is then
                // cleared. A validation error becomes an event, and any other error becomes a
                // server error with its message, or an empty one.
                if (cause is ResponseError<*>) {
                    cause.isHandled = true
                    val error = cause.value as MfaError
                    mLoading.value = false
                    sessionManager.clear()
                    if (error == MfaError.Validation) {
                        mutableEvents.value = Event2(error)
                    } else {
                        handleFailure(Failure.ServerError(error.message.orEmpty()))
                    }
                } else {
                    mLoading.value = false
                    // A connection error maps to a network failure, an unfamiliar error to a
                    // server error carrying its message, and anything else to the default failure.
                    handleFailure(
                        when (cause) {
                            is ConnectionError -> Failure.NetworkConnection(isProduction = true)
                            is UnfamiliarError -> Failure.ServerError(cause.message)
                            else -> Failure.default()
                        }
                    )
                }
            }
        }
    }

    /**
     * With the length set to 8, a length of 7 or 9 gives false and only 8 gives true.
     */
    fun validate(codeLength: Int) {
        mutableValid.value = codeLength == CODE_LENGTH
    }

}
