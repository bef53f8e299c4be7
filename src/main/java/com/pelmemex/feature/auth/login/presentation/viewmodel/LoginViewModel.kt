/*
 * Drives the email-and-password login screen. handleEvent updates a private state flow from field
 * edits, validates and submits on login, and routes to password reset or registration, while
 * reduce turns that state into the UI state with a regulated notice. Construction launches
 * loadCaptcha, which after a fixed delay loads docs and fetches notice text into the state. A
 * login calls authenticate, then either authorizes sign-in directly, opens the second-factor
 * screen, or on failure shows an error effect or a closed screen.
 */
package com.pelmemex.feature.auth.login.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import unnamed.AuthAction
import unnamed.AuthMainArgs
import unnamed.AuthMainIntent
import unnamed.CaptchaDelay
import unnamed.CapitalRedirectError
import unnamed.ClosedArgs
import unnamed.ClosedScreen
import unnamed.CommonStrings
import unnamed.DocsNotice
import unnamed.EffectChannel
import unnamed.EmailArgs
import unnamed.EmailBlank
import unnamed.EmailChanged
import unnamed.EmailFormat
import unnamed.EmailLength
import unnamed.EmailResolver
import unnamed.EmailScreen
import unnamed.EmailValid
import unnamed.EmailValidator
import unnamed.Failure
import unnamed.FeatureFlag
import unnamed.FeatureFlags
import unnamed.FinishLoginUseCase
import unnamed.ForgotPasswordClicked
import unnamed.ForgotPasswordOpened
import unnamed.LocaleHolder
import unnamed.Login2ndFactorArgs
import unnamed.Login2ndFactorScreen
import unnamed.LoginClicked
import unnamed.LoginEvent
import unnamed.LoginState
import unnamed.LoginUiState
import unnamed.Navigation
import unnamed.PasswordChanged
import unnamed.RegisterClicked
import unnamed.RegisterOpened
import unnamed.RegistrationScreen
import unnamed.RegulatedNotice
import unnamed.Regulator
import unnamed.SecondFactorRequired
import unnamed.ShowErrorEffect
import unnamed.SignInRequired
import unnamed.SignInUseCase
import unnamed.StringResolver
import unnamed.Success
import unnamed.TokenProvider
import unnamed.ValidationStrings
import app.viewmodel2.ViewModelScope

class LoginViewModel(
    private val authService: AppConfig,
    private val signInUseCase: SignInUseCase,
    private val finishLoginUseCase: FinishLoginUseCase,
    private val tokenProvider: TokenProvider,
    private val emailResolver: EmailResolver,
    private val resourceManager: StringResolver,
    private val navigation: Navigation,
    private val analytics: AnalyticsTracker,
    private val featureFlags: FeatureFlags,
    scope: ViewModelScope,
) : FxViewModel<LoginUiState, LoginState, LoginEvent>(
    scope,
    { LoginState() }
) {

    // Carries one-off error messages for the screen; they are sent from the login failure branches
    // instead of being stored in the state flow.
    val effectSender = EffectChannel<ShowErrorEffect>(scope)

    // The notice load starts in the given scope as soon as the view model is built and runs
    // independently of any login attempt.
    init {
        scope.launch {
            loadCaptcha()
        }
    }

    // A regulated notice is produced only when both the notice and its text are present.
    override fun reduce(state: LoginState): LoginUiState {
        val notice = state.notice
        val text = notice?.text
        // The notice source is mapped to its regulator by position; other sources show no notice
        val regulatedNotice = if (notice != null && text != null) {
            // For example, docs with ordinal 1 give RegulatedNotice(text, Regulator.Fca).
            when (notice.docs.ordinal) {
                0 -> RegulatedNotice(text, Regulator.Gm)
                1 -> RegulatedNotice(text, Regulator.Fca)
                2 -> RegulatedNotice(text, Regulator.Cysec)
                else -> null
            }
        } else {
            null
        }
        return LoginUiState(state.isLoading, regulatedNotice, state.emailError, state.passwordError)
    }

    override suspend fun handleEvent(event: LoginEvent) {
        when (event) {
            is EmailChanged -> stateFlow.update {
                // Editing a field clears that field's error, so messages from the last submit
                // disappear as the user types.
                it.copy(email = event.value, emailError = null)
            }

            is PasswordChanged -> stateFlow.update {
                it.copy(password = event.value, passwordError = null)
            }

            LoginClicked -> onLoginClicked()

            ForgotPasswordClicked -> {
                analytics.track(ForgotPasswordOpened)
                // The currently typed email is passed to the reset screen so it does not have to
                // be entered again.
                val email = stateFlow.value.email
                val emailArgs = EmailArgs(email = email)
                navigation.router.navigateTo(
                    FragmentScreen("PasswordResetEmail") { EmailScreen.newInstance(emailArgs) }
                )
            }

            RegisterClicked -> {
                analytics.track(RegisterOpened)
                // Registration replaces the login screen instead of being stacked on top of it.
                navigation.router.replaceScreen(
                    FragmentScreen("BaseRegistration") { RegistrationScreen.newInstance() }
                )
            }
        }
    }

    // Both fields are validated before any network call, and both errors are computed so the UI
    // can show them together.
    private suspend fun onLoginClicked() {
        val email = stateFlow.value.email
        val password = stateFlow.value.password

        // Each validation result maps to one resolved message; EmailValid yields null, meaning no
        // error.
        val emailError = when (EmailValidator.validate(email)) {
            is EmailBlank -> {
                resourceManager.resolve(CommonStrings.requiredField)
            }

            is EmailFormat -> {
                resourceManager.resolve(ValidationStrings.invalidEmail)
            }

            is EmailLength -> {
                resourceManager.resolve(ValidationStrings.emailTooLong)
            }

            is EmailValid -> null
        }

        // The password is only checked for blankness; for example "   " counts as missing.
        val passwordError = if (password.isBlank()) {
            resourceManager.resolve(CommonStrings.requiredField)
        } else null

        // login runs only when both errors are null; otherwise the errors are stored and nothing
        // is sent.
        if (emailError != null || passwordError != null) {
            stateFlow.update { it.copy(emailError = emailError, passwordError = passwordError) }
        } else {
            login(email, password)
        }
    }

    private suspend fun loadCaptcha() {
        delay(CaptchaDelay.value)
        val docs = tokenProvider.loadDocs()

        // The fetched text is stored together with the docs it came from, because reduce picks the
        // regulator from those docs.
        val notice = emailResolver.source.fetch(docs)

        stateFlow.update { it.copy(notice = DocsNotice(text = notice, docs = docs)) }
    }

    private suspend fun login(
        email: String,
        password: String
    ) {
        // Loading stays true until an outcome branch resets it; for SignInRequired, completeSignIn
        // does the reset.
        stateFlow.update { it.copy(isLoading = true) }

        when (
            val result = authService.authenticate(
                email = email,
                password = password
            )
        ) {
            is Success -> {
                // SignInRequired completes sign-in here; SecondFactorRequired hands its token and
                // timeout to the second-factor screen as arguments.
                when (val step = result.value) {
                    is SignInRequired -> {
                        completeSignIn()
                    }

                    is SecondFactorRequired -> {
                        stateFlow.update { it.copy(isLoading = false) }
                        val token = step.token
                        val timeoutMillis = step.timeoutMillis
                        navigation.router.navigateTo(
                            FragmentScreen("login2ndFactor") {
                                Login2ndFactorScreen.newInstance(
                                    Login2ndFactorArgs(
                                        sessionToken = token,
                                        timeoutMillis = timeoutMillis
                                    )
                                )
                            }
                        )
                    }
                }
            }

            is Failure -> {
                val error = result.error
                when (error) {
                    is CapitalRedirectError -> if (featureFlags.isEnabled(FeatureFlag.FeatureCapitalLoginRedirect)) {
                        stateFlow.update { it.copy(isLoading = false) }
                        val url = error.url ?: ""
                        navigation.router.navigateTo(
                            FragmentScreen { ClosedScreen.newInstance(ClosedArgs(url = url)) }
                        )
                    } else {
                        // A null or blank server message falls back to the localized unknown-error
                        // text; for example a message of "  " shows the unknown error.
                        val errorMessage = error.message?.takeIf { it.isNotBlank() }
                            ?: resourceManager.resolve(LocaleHolder.unknownError)
                        stateFlow.update { it.copy(isLoading = false) }
                        effectSender.send(ShowErrorEffect(errorMessage))
                    }
                    else -> {
                        val errorMessage = error.message?.takeIf { it.isNotBlank() }
                            ?: resourceManager.resolve(LocaleHolder.unknownError)
                        stateFlow.update { it.copy(isLoading = false) }
                        effectSender.send(ShowErrorEffect(errorMessage))
                    }
                }
            }
        }
    }

    // Runs the same authorization as after a second factor; success replaces the login screen with
    // the main activity, failure resets loading and finishes the login through the use case.
    private suspend fun completeSignIn() {
        val result = signInUseCase.authRepository.authorize(AuthAction.SIGN_IN)
        if (result is Success) {
            stateFlow.update { it.copy(isLoading = false) }
            val authMainArgs = AuthMainArgs(skipVerification = false)
            navigation.router.replaceScreen(
                ActivityScreen("AuthMain") { context -> AuthMainIntent.create(context, authMainArgs) }
            )
        }
        if (result is Failure) {
            stateFlow.update { it.copy(isLoading = false) }
            finishLoginUseCase.finish()
        }
    }

}
