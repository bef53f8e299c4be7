/*
 * Drives the second-factor code screen: UI events enter handleEvent, which updates a private state
 * flow that reduce projects into the UI state, and submitted codes go to verifyCode. Verification
 * that succeeds is followed by a sign-in authorization, and its outcome decides whether the main
 * activity replaces this screen or the flow is left.
 */
package com.pelmemex.feature.auth.login.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import unnamed.AuthAction
import unnamed.AuthMainArgs
import unnamed.AuthMainIntent
import unnamed.BackClicked
import unnamed.CloseClicked
import unnamed.CodeVerifier
import unnamed.Failure
import unnamed.FinishLoginUseCase
import unnamed.Login2ndFactorEvent
import unnamed.Login2ndFactorState
import unnamed.Login2ndFactorUiState
import unnamed.Navigation
import unnamed.SignInUseCase
import unnamed.SubmitCode
import unnamed.Success
import unnamed.VerificationFailed
import app.viewmodel2.ViewModelScope

/**
 * The email argument is stored as codeOpt in the initial state and later passed with every
 * submitted code to the verifier; timeoutMillis becomes codeTimeout and reaches the UI unchanged
 * through reduce.
 */
class Login2ndFactorViewModel(
    email: String,
    timeoutMillis: Long,
    private val codeVerifier: CodeVerifier,
    private val loginCompletion: FinishLoginUseCase,
    private val signInUseCase: SignInUseCase,
    private val navigation: Navigation,
    scope: ViewModelScope,
) : FxViewModel<Login2ndFactorUiState, Login2ndFactorState, Login2ndFactorEvent>(
    scope,
    { Login2ndFactorState(codeOpt = email, codeTimeout = timeoutMillis) }
) {

    // Only loading, wrong-code, error and timeout reach the UI state; codeOpt stays internal to
    // the view model.
    override fun reduce(state: Login2ndFactorState): Login2ndFactorUiState =
        Login2ndFactorUiState(state.isLoading, state.isWrongCode, state.error, state.codeTimeout)

    override suspend fun handleEvent(event: Login2ndFactorEvent) {
        when (event) {
            is SubmitCode -> verifyCode(event.code)
            is VerificationFailed -> stateFlow.update {
                // isWrongCode becomes true only when errorCode equals 8; any other code sets it
                // back to false.
                it.copy(isWrongCode = event.errorCode == 8)
            }

            BackClicked -> {
                // The error is cleared before leaving so no stale message remains in the state.
                stateFlow.update { it.copy(error = null) }
                navigation.router.exit()
            }

            CloseClicked -> {
                navigation.router.exit()
            }
        }
    }

    // codeOpt is read first, then loading is set before the suspending verify call; the Success
    // and Failure branches below reset it to false.
    private suspend fun verifyCode(code: Int) {
        val opt = stateFlow.value.codeOpt

        stateFlow.update { it.copy(isLoading = true) }

        val verifyResult = codeVerifier.verify(code, opt)
        if (verifyResult is Success) {
            // Sign-in is attempted only after verification succeeds; on success the main activity
            // replaces this screen with skipVerification set to false.
            val signInResult = signInUseCase.authRepository.authorize(AuthAction.SIGN_IN)
            if (signInResult is Success) {
                stateFlow.update { it.copy(isLoading = false) }
                val authMainArgs = AuthMainArgs(skipVerification = false)
                navigation.router.replaceScreen(
                    ActivityScreen("AuthMain") { context -> AuthMainIntent.create(context, authMainArgs) }
                )
            }
            if (signInResult is Failure) {
                stateFlow.update { it.copy(isLoading = false) }
                // On sign-in failure the login is finished through the use case and the router
                // then leaves this screen.
                loginCompletion.finish()
                navigation.router.exit()
            }
        }
        if (verifyResult is Failure) {
            // A failed verification keeps the user on this screen and exposes the verifier's error
            // through the UI state.
            stateFlow.update { it.copy(isLoading = false, error = verifyResult.error) }
        }
    }

}
