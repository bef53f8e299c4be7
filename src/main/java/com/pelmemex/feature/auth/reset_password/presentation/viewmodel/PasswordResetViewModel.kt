/*
 * Drives a reset form that keeps email and password input in a ViewState4, maps it to a
 * ScreenState for the view and handles view events. On creation it passes the reset token to the
 * email API's verify and, if the result is false, replaces the screen with EmailScreen in
 * ResetEmailMode. ContinueEvent validates the input, verifies the token again, resets the password
 * through PasswordResetApi, checks the session and routes to the login or passwordless email
 * screen. Network failures become a DialogEvent effect, or a general error code when the reset
 * fails with a NetworkError.
 */
package com.pelmemex.feature.auth.reset_password.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountFound
import unnamed.AuthModule
import unnamed.CommonStrings
import unnamed.ContinueEvent
import unnamed.DialogEvent
import unnamed.EmailInputEvent
import unnamed.EmailScreen
import unnamed.EmailValidators
import unnamed.Failure
import unnamed.FlowRouter
import unnamed.LoginScreen
import unnamed.NetworkError
import unnamed.PasswordInputEvent
import unnamed.PasswordPolicy
import unnamed.PasswordResetApi
import unnamed.PasswordlessAccount
import unnamed.PasswordlessEmailScreen
import unnamed.ResetEmailMode
import unnamed.ScreenState
import unnamed.SessionApi
import unnamed.StringResolver
import unnamed.SubmitEvent
import unnamed.Success
import unnamed.ValidateEvent
import unnamed.ViewEvent2
import unnamed.ViewState4

@Suppress("TooManyFunctions")
internal class PasswordResetViewModel(
    private val resetToken: String?,
    private val authModule: AuthModule,
    private val resetApi: PasswordResetApi,
    private val sessionApi: SessionApi,
    private val stringResources: StringResolver,
    private val router: FlowRouter,
    viewModelScope: CoroutineScope,
) : FxViewModel<ScreenState, ViewState4, ViewEvent2>(
    viewModelScope = viewModelScope,
    config = { ViewState4() },
) {
    // Runs once per instance; a null token returns early inside checkEmail, so no request is made
    // and the form stays idle.
    init {
        viewModelScope.launch { checkEmail(resetToken) }
    }

    override fun reduce(state: ViewState4): ScreenState {
        return ScreenState(
            emailError = state.emailError,
            passwordError = state.passwordError,
            general = state.generalError,
            canContinue = state.email.isNotBlank() &&
                    state.password.isNotBlank() &&
                    state.emailError == null &&
                    state.passwordError == null,
            isLoading = state.loading,
        )
    }

    override suspend fun handleEvent(event: ViewEvent2) {
        when (event) {
            is EmailInputEvent -> {
                // Editing a field clears that field's error, so an old message disappears until
                // the next validation.
                stateFlow.update { it.copy(email = event.value, emailError = null) }
            }

            is PasswordInputEvent -> {
                stateFlow.update { it.copy(password = event.value, passwordError = null) }
            }

            // Only the email is validated here; any passwordError is left unchanged.
            ValidateEvent -> {
                stateFlow.update { state ->
                    state.copy(emailError = getEmailError(state.email))
                }
            }

            ContinueEvent -> {
                val email = stateFlow.value.email
                val password = stateFlow.value.password
                val emailError = getEmailError(email)
                // A mismatch error is set whenever the email and password strings differ, so "x"
                // and "x" give null and "x" and "y" give passwordMismatch.
                val passwordError = if (email != password) {
                    stringResources.resolve(CommonStrings.passwordMismatch)
                } else {
                    null
                }

                // Any error stops the request and is stored for display; with no errors but a null
                // resetToken, nothing happens.
                if (emailError != null || passwordError != null) {
                    stateFlow.update {
                        it.copy(
                            emailError = emailError,
                            passwordError = passwordError,
                        )
                    }
                } else if (resetToken != null) {
                    sendResetEmail(resetToken, email)
                }
            }

            // Only the general error is cleared; the field errors and input stay as they are.
            SubmitEvent -> {
                stateFlow.update { it.copy(generalError = null) }
            }
        }
    }

    private suspend fun sendResetEmail(resetToken: String, email: String) {
        // Loading stays true through resetPassword and navigateAfterSession, which clear it on
        // each of their outcomes.
        stateFlow.update { it.copy(loading = true) }
        when (val result = authModule.repository.remote.emailApi.verify(resetToken)) {
            is Failure -> {
                stateFlow.update { it.copy(loading = false) }
                sendEffect { DialogEvent(result.error) }
            }

            is Success -> {
                // A true result continues to the password reset; false clears loading and swaps
                // this screen for EmailScreen.
                if (result.data) {
                    resetPassword(resetToken, email)
                } else {
                    stateFlow.update { it.copy(loading = false) }
                    val extra = ResetEmailMode
                    router.router.replaceScreen(
                        FragmentScreen("PasswordResetEmail") { EmailScreen(extra) }
                    )
                }
            }
        }
    }

    // Receives the constructor's resetToken from init; loading is cleared on both result branches.
    private suspend fun checkEmail(email: String?) {
        if (email == null) return

        stateFlow.update { it.copy(loading = true) }

        when (val result = authModule.repository.remote.emailApi.verify(email)) {
            is Failure -> {
                stateFlow.update { it.copy(loading = false) }
                sendEffect { DialogEvent(result.error) }
            }

            is Success -> {
                val isPasswordless = result.data
                stateFlow.update { it.copy(loading = false) }
                // A true result keeps the user on this form; false replaces it with EmailScreen in
                // ResetEmailMode.
                if (!isPasswordless) {
                    val extra = ResetEmailMode
                    router.router.replaceScreen(
                        FragmentScreen("PasswordResetEmail") { EmailScreen(extra) }
                    )
                }
            }
        }
    }

    // Does not set loading itself; sendResetEmail sets it before calling, and every branch here or
    // in navigateAfterSession clears it.
    suspend fun resetPassword(resetToken: String, password: String) {
        when (val result = resetApi.resetPassword(resetToken, password)) {
            is Success -> navigateAfterSession()

            is Failure -> {
                val error = result.error
                // A NetworkError shows its code as the general error; any other error clears
                // loading and is shown in a dialog.
                if (error is NetworkError) {
                    stateFlow.update {
                        it.copy(loading = false, generalError = error.code)
                    }
                } else {
                    stateFlow.update { it.copy(loading = false) }
                    sendEffect { DialogEvent(error) }
                }
            }
        }
    }

    private suspend fun navigateAfterSession() {
        // The session check runs before loading is cleared, so the loading state covers this call
        // too.
        val result = sessionApi.check()

        stateFlow.update {
            it.copy(loading = false)
        }

        // A result other than AccountFound or PasswordlessAccount throws
        // NoWhenBranchMatchedException out of the event handler after loading is already cleared.
        when (result) {
            is AccountFound -> {
                router.router.replaceScreen(
                    FragmentScreen("login") { LoginScreen() }
                )
            }

            is PasswordlessAccount -> {
                router.router.replaceScreen(
                    FragmentScreen("passwordlessEmail") { PasswordlessEmailScreen() }
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Checks run in order and the first failing one picks the message, for example a string that
    // fails isValidLength gets emailRequired whatever the other checks say. Returns null only when
    // every check passes and PasswordPolicy.violates is false.
    private fun getEmailError(email: String): String? {
        return when {
            !EmailValidators.isValidLength(email) -> stringResources.resolve(CommonStrings.emailRequired)
            // This branch comes before the two-check and single-check branches, so a string
            // failing hasUpperCase, hasLowerCase and hasDigit maps to emailMalformed rather than
            // emailNoTld or emailNoDomain.
            !EmailValidators.hasUpperCase(email) && !EmailValidators.hasLowerCase(email) && !EmailValidators.hasDigit(email) -> stringResources.resolve(
                CommonStrings.emailMalformed
            )

            !EmailValidators.hasUpperCase(email) && !EmailValidators.hasLowerCase(email) -> stringResources.resolve(
                CommonStrings.emailNoTld
            )

            // Reached only when at least one of hasUpperCase and hasLowerCase passed, so this and
            // the next branch each catch exactly one of the two failing.
            !EmailValidators.hasLowerCase(email) -> stringResources.resolve(CommonStrings.emailNoDomain)
            !EmailValidators.hasUpperCase(email) -> stringResources.resolve(CommonStrings.emailNoAtSign)
            !EmailValidators.hasDigit(email) -> stringResources.resolve(CommonStrings.emailNoDot)
            PasswordPolicy.violates(email) -> stringResources.resolve(
                CommonStrings.emailNotAllowed,
            )

            else -> null
        }
    }
}
