/*
 * Drives a password-reset email form: events change a PasswordResetState held in stateFlow, and
 * reduce copies each of its fields one-to-one into PasswordResetUiState. Typing stores the email
 * with its validation result, and RequestReset revalidates, shows loading, calls the reset API and
 * then shows success content or an error. NavigateNext exits in normal mode; in passwordless mode
 * it checks the account and replaces the screen with either a login or a passwordless-email
 * screen. State is changed both through updateState and directly through stateFlow.update.
 */
package com.pelmemex.feature.auth.reset_password.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import unnamed.AccountFound
import unnamed.AnalyticsTracker4
import unnamed.AppRouter
import unnamed.AuthModule
import unnamed.AuthScreenFactory
import com.pelmemex.feature.trading.core.domain.model.error.Error
import unnamed.ErrorMessage
import unnamed.ErrorStrings
import unnamed.InitialParams
import unnamed.NetworkError
import unnamed.PasswordResetContent
import unnamed.PasswordResetEvent
import unnamed.PasswordResetSent
import unnamed.PasswordResetState
import unnamed.PasswordResetUiState
import unnamed.PasswordlessAccount
import unnamed.Result2
import unnamed.SessionApi
import unnamed.StringResolver
import unnamed.ValidEmail
import app.viewmodel2.ViewModelScope
import unnamed.validate

class PasswordResetEmailViewModel(
    email: String,
    val isPasswordless: Boolean,
    private val passwordResetUseCase: AuthModule,
    private val passwordlessLoginUseCase: SessionApi,
    private val messageFormatter: StringResolver,
    private val eventChannel: AnalyticsTracker4,
    private val router: AppRouter,
    viewModelScope: ViewModelScope,
) : FxViewModel<PasswordResetUiState, PasswordResetState, PasswordResetEvent>(
    viewModelScope,
    InitialParams(
        email = email,
        messageFormatter = messageFormatter,
        isPasswordless = isPasswordless,
    ),
) {

    override fun reduce(state: PasswordResetState) = with(state) {
        PasswordResetUiState(
            content = content,
            emailError = emailError,
            email = email,
            isPasswordless = isPasswordless,
            isButtonEnabled = isButtonEnabled,
            isEmailError = isEmailError,
            isMessageShown = isMessageShown,
            isLoading = isLoading,
            message = message,
        )
    }

    override suspend fun handleEvent(event: PasswordResetEvent) {
        when (event) {
            is PasswordResetEvent.EmailChanged -> {
                val email = event.email
                // The validation result is stored whether or not the email is valid, so the error
                // can show while typing; the email is stored untrimmed.
                val validationResult = email.validate()

                updateState {
                    copy(
                        email = email,
                        emailError = validationResult,
                    )
                }
            }

            PasswordResetEvent.RequestReset -> requestPasswordReset()
            PasswordResetEvent.NavigateNext -> navigateNext()
            PasswordResetEvent.Refresh -> {
                // Clears the message shown in the form
                stateFlow.update { it.copy(message = null) }
            }
        }
    }

    private suspend fun requestPasswordReset() {
        val email = stateFlow.value.email
        // An invalid email makes RequestReset do nothing at all, using the same validate() check
        // as typing.
        if (email.validate() !is ValidEmail) return

        // The button is disabled and loading shown for the duration of the call; the NetworkError
        // and Error branches below turn loading off and enable the button again.
        stateFlow.update { it.copy(isButtonEnabled = false, isMessageShown = false, isLoading = true) }

        // Only the value sent to the API is trimmed; the email in the state keeps any surrounding
        // whitespace.
        val result = passwordResetUseCase.repository.api.requestPasswordReset(email.trim())

        // On success isButtonEnabled stays false, so the button remains disabled after the reset
        // is sent.
        if (result is Result2.Success) {
            stateFlow.update { it.copy(content = PasswordResetContent.Data, isLoading = false) }
            eventChannel.send(PasswordResetSent)
        }

        // Error types other than NetworkError and Error change nothing, leaving loading on and the
        // button disabled from the earlier update.
        if (result is Result2.Failure) {
            when (val error = result.error) {
                is NetworkError -> {
                    // The error text is delivered as a one-off event
                    stateFlow.update {
                        // Network failures flag the email field and hide the inline message, while
                        // the text goes out through the event channel.
                        it.copy(isButtonEnabled = true, isEmailError = true, isMessageShown = false, isLoading = false)
                    }
                    eventChannel.send(ErrorMessage(error.message))
                }

                is Error -> {
                    // The error text is kept in the state
                    stateFlow.update {
                        it.copy(
                            isButtonEnabled = true,
                            isEmailError = false,
                            isMessageShown = true,
                            isLoading = false,
                            message = messageFormatter.format(ErrorStrings.requestFailed),
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    private suspend fun navigateNext() {
        // Outside passwordless mode the screen simply closes, with no account check and no state
        // change.
        if (!isPasswordless) {
            router.router.exit()
        } else {
            // Loading is not turned off in either branch; the screen is replaced instead.
            stateFlow.update { it.copy(isLoading = true) }

            val result = passwordlessLoginUseCase.checkAccount()

            // If the result is neither AccountFound nor PasswordlessAccount, no navigation happens
            // and isLoading stays true.
            when (result) {
                is AccountFound -> {
                    // replaceScreen swaps the current screen instead of adding one, so going back
                    // does not return to this form.
                    router.router.replaceScreen(
                        FragmentScreen("login", fragmentCreator = AuthScreenFactory(16))
                    )
                }
                is PasswordlessAccount -> {
                    router.router.replaceScreen(
                        FragmentScreen("passwordlessEmail", fragmentCreator = AuthScreenFactory(22))
                    )
                }
            }
        }
    }
}
