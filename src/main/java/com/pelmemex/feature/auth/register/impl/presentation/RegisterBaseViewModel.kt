/*
 * Runs a registration screen. It keeps a RegisterState in stateFlow, changes it in handleEvent as
 * UI events arrive, and turns it into a RegisterViewState in mapState. Typing updates the email
 * and password, and losing focus checks them. A submit checks both fields, needs a CountryStep,
 * registers, then loads the profile, records analytics and moves to the main auth screen, while
 * register failures become dialogs or error text. Country choices pass through checkCountry, which
 * shows a non-referral screen and keeps the choice as pending, or goes on at once through
 * proceedWithCountry.
 */
package com.pelmemex.feature.auth.register.impl.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.AccountDetailsLoader
import unnamed.AccountExistsDialog
import unnamed.AccountExistsError
import unnamed.AccountRepository
import unnamed.AnalyticsIdentity
import unnamed.AnalyticsTracker
import unnamed.ApiError
import unnamed.AppAnalyticsIdentity
import unnamed.AppRouter
import unnamed.AuthMainArgs
import unnamed.BalanceLoader
import unnamed.BalanceSource
import unnamed.CommonStrings
import unnamed.ConsentRepository
import unnamed.ContextHolder
import unnamed.CountriesFragmentFactory
import unnamed.Country
import unnamed.CountryBlockedError
import unnamed.CountryClicked
import unnamed.CountryConfirmAction
import unnamed.CountryConfirmed
import unnamed.CountryRestrictedError
import unnamed.CountrySaver
import unnamed.CountryStep
import unnamed.DeviceInfo
import unnamed.DialogDismissed
import unnamed.DispatcherProvider
import unnamed.EmailChanged
import unnamed.EmailFocusLost
import unnamed.EmailStrings
import unnamed.EmailValidator
import unnamed.EmptyEmail
import unnamed.Entity
import unnamed.EntityNotAvailableError
import unnamed.EntitySavedEvent
import unnamed.EntityStep
import unnamed.EntityStrings
import unnamed.ErrorBody
import unnamed.ErrorDialog
import unnamed.ErrorDismissed
import unnamed.ErrorMessage
import unnamed.ErrorStrings
import unnamed.ExchangeComponent
import unnamed.FailureResult
import unnamed.FeatureToggles
import com.pelmemex.core.domain.arch.error.GenericError
import unnamed.HttpError
import unnamed.IdleStep
import unnamed.InitialStateFactory
import unnamed.Injector
import unnamed.IntentFactory
import unnamed.IntentLauncher
import unnamed.LaunchFailureHandler
import unnamed.LicenseInfo
import unnamed.LimitsRepository
import unnamed.LocaleHolder
import unnamed.LoginClicked
import unnamed.LoginFlow
import unnamed.LoginStarted
import unnamed.LoginTapped
import unnamed.MalformedEmail
import unnamed.Navigation
import unnamed.NetworkError
import unnamed.NotReferralCountryShown
import unnamed.PasswordChanged
import unnamed.PasswordErrorDismissed
import unnamed.PasswordFocusLost
import unnamed.PasswordLogin
import unnamed.PasswordPatterns
import unnamed.PasswordResetApi
import unnamed.PasswordRules
import unnamed.PasswordlessLogin
import unnamed.PendingAccountChecker
import unnamed.PendingCountry
import unnamed.PreferenceStore
import unnamed.PreferencesHolder
import unnamed.PrivacyPolicyClicked
import unnamed.Profile
import unnamed.ProfilePropertiesEvent
import unnamed.PropertiesStore
import unnamed.RegisterError
import unnamed.RegisterEvent
import unnamed.RegisterState
import unnamed.RegisterTask
import unnamed.RegisterViewState
import unnamed.RegistrationApi
import analytics.events.RegistrationFailed
import unnamed.RegistrationRequest
import unnamed.RegistrationSucceeded
import unnamed.RegulatorType
import unnamed.RejectedError
import unnamed.ScopedTask
import unnamed.ScreenFragmentFactory
import unnamed.ScreenIntentFactory
import unnamed.SessionApi
import unnamed.SessionRefresher
import unnamed.StepValidator
import unnamed.StringResolver
import unnamed.StringResource
import unnamed.SubmitClicked
import unnamed.Success
import unnamed.TermsClicked
import unnamed.UnavailableStep
import unnamed.UnsupportedEmail
import unnamed.UpdateAppClicked
import unnamed.UserProperties
import unnamed.ValidEmail
import unnamed.ViewModelTask

/**
 * Several dependencies are reached by casting their parts, such as passwordResetApi.second to
 * RegistrationApi and navigatorHolder.second to AppRouter. Each cast throws ClassCastException if
 * the object supplied at runtime has a different type.
 */
class RegisterBaseViewModel(
    val balanceLoader: BalanceLoader,
    val injector: Injector,
    val passwordResetApi: PasswordResetApi,
    val limitsRepository: LimitsRepository,
    val accountRepository: AccountRepository,
    val sessionApi: SessionApi,
    val featureToggles: FeatureToggles,
    val pendingAccountChecker: PendingAccountChecker,
    val exchangeComponent: ExchangeComponent,
    val countrySaver: CountrySaver,
    val analyticsIdentity: AnalyticsIdentity,
    val navigation: Navigation,
    val passwordCheckApi: PasswordResetApi,
    val stringResolver: StringResolver,
    val sessionRefresher: SessionRefresher,
    val loginFlow: LoginFlow,
    val consentRepository: ConsentRepository,
    val countryNavigation: Navigation,
    val dispatcherProvider: DispatcherProvider,
    val accountDetailsLoader: AccountDetailsLoader,
    val balanceSource: BalanceSource,
    val navigatorHolder: PasswordResetApi,
    val analyticsTracker: AnalyticsTracker,
    val stepValidator: StepValidator,
    coroutineScope: CoroutineScope,
) : FxViewModel<RegisterViewState, RegisterState, RegisterEvent>(
    coroutineScope,
    InitialStateFactory(13)
) {

    /**
     * Loading is set before the tasks start. Because submitEnabled in mapState needs loading to be
     * false, the first view state already has submit disabled.
     */
    init {
        stateFlow.update {
            it.copy(loading = true)
        }
        // launch returns at once, so these three coroutines start in this order without waiting on
        // each other, and their bodies may interleave.
        scope.launch(block = ViewModelTask(this, null, 23))
        scope.launch(block = RegisterTask(this, null, 0))
        scope.launch(block = RegisterTask(this, null, 1))
    }

    /**
     * Every error type refreshes the session first and only then picks a message. A null message
     * in an HTTP body or an ErrorMessage becomes an empty string, and an ApiError of any other
     * type throws NoWhenBranchMatchedException.
     */
    suspend fun errorMessage(error: ApiError): String {
        sessionRefresher.refresh()
        return when (error) {
            is NetworkError -> stringResolver.resolve(LocaleHolder.networkError.value)
            is HttpError -> (error.body as ErrorBody).message.orEmpty()
            is ErrorMessage -> error.message.orEmpty()
            is GenericError -> stringResolver.resolve(CommonStrings.genericError.value)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns Unit whether it succeeds or fails; the only outcome is what it writes into stateFlow
     * and the navigation it triggers.
     */
    suspend fun submit() {
        val email = stateFlow.value.email
        val password = stateFlow.value.password
        // Both checks run before the combined test, so an invalid email and an invalid password
        // both get their error text in one submit.
        val emailValid = validateEmail(email)
        val passwordValid = validatePassword(password)
        if (!(emailValid && passwordValid)) {
            return
        }
        // Returns quietly, without turning on loading, when the current step is not a CountryStep.
        // Loading is turned on only after validation and this check pass.
        val step = stateFlow.value.step as? CountryStep ?: return
        stateFlow.update {
            it.copy(loading = true)
        }
        // Throws if the CountryStep has no country, even though validation has passed.
        val country = step.country!!
        val pendingStatus = pendingAccountChecker.check(country.isRegulated)
        val countryCode = country.code
        val entityCode = step.entity.code
        val deviceId = dispatcherProvider.deviceId()
        val registrationApi = passwordResetApi.second as RegistrationApi
        // Reads the "push_tag" preference through two casts. It is null when the key is missing
        // and is then sent as null.
        val pushTag = ((passwordResetApi.first as PreferencesHolder).storage as PreferenceStore)
            .settings.preferences.getString("push_tag", null)
        val registerResult = registrationApi.register(
            RegistrationRequest(email, password, deviceId, countryCode, entityCode, pushTag, pendingStatus)
        )
        // A successful register call leads to a fresh profile fetch, and the profile's id and
        // entity drive the analytics and saving below.
        if (registerResult is Success) {
            val profileResult = limitsRepository.update(true)
            if (profileResult is Success) {
                val profile = profileResult.value as Profile
                analyticsTracker.setUserId(profile.id)
                accountDetailsLoader.load()
                val entity = profile.entity
                analyticsTracker.log(
                    ProfilePropertiesEvent(
                        profile.reference.orEmpty(),
                        entity?.code.orEmpty(),
                        profile.clientType?.code.orEmpty(),
                        profile.clientGroup?.code.orEmpty(),
                    )
                )
                val entitySaved = countrySaver.save(entity)
                analyticsTracker.log(EntitySavedEvent(entitySaved))
                analyticsTracker.track(RegistrationSucceeded)
                // Sets the customer id on the SDK of the concrete AppAnalyticsIdentity. The email
                // is set only when the profile has one.
                val identity = analyticsIdentity as AppAnalyticsIdentity
                identity.sdk.setCustomerUserId(profile.id)
                profile.email?.let { identity.sdk.setUserEmail(it) }
                loginFlow.loginUseCase.value.track("login", email)
                val properties = (accountRepository.store as PropertiesStore).properties
                val currentDeviceId = (accountRepository.deviceSource as DispatcherProvider).deviceId()
                // Writes the device id taken from the account repository's device source, which
                // can differ from the id sent in the registration request above.
                properties.update(UserProperties(null, DeviceInfo(currentDeviceId), null, null, -1, -3))
                consentRepository.setRegistered(true)
                // Loading is cleared before the screen is replaced, so the state holds no stale
                // spinner if the view model outlives the screen.
                stateFlow.update {
                    it.copy(loading = false)
                }
                // replaceScreen swaps the current screen instead of pushing a new one, so going
                // back does not return to registration.
                val router: Router = navigatorHolder.second as AppRouter
                router.replaceScreen(
                    ActivityScreen("AuthMain", intentCreator = IntentFactory(AuthMainArgs(true), 0))
                )
            } else if (profileResult is FailureResult) {
                // Registration has already succeeded here, but a failed profile load only shows
                // inline error text and does not navigate.
                val message = errorMessage(profileResult.error as ApiError)
                stateFlow.update {
                    it.copy(loading = false, error = message)
                }
            }
            // Runs after any successful registration, whether the profile load worked or not. It
            // uses the entity code of the step captured before the network call.
            val registeredEntityCode = step.entity.code
            (countryNavigation.scope as CoroutineScope).launch(
                block = ScopedTask(countryNavigation, registeredEntityCode, null, 5)
            )
        }
        // The failure is tracked first. The step is then read again, because state may have
        // changed while register was suspended.
        if (registerResult is FailureResult) {
            val error = registerResult.error as RegisterError
            analyticsTracker.track(RegistrationFailed(error.message))
            val currentStep = stateFlow.value.step as? CountryStep
            when (error) {
                EntityNotAvailableError -> {
                    // The entity code is upper-cased with Locale.ROOT so the result does not
                    // depend on the device locale; for example, "ab" becomes "AB". Without a
                    // CountryStep, the default message is used instead.
                    val message = if (currentStep != null) {
                        stringResolver.resolve(
                            EntityStrings.entityNotAvailable.value,
                            currentStep.entity.code.uppercase(Locale.ROOT)
                        )
                    } else {
                        stringResolver.resolve(LocaleHolder.defaultErrorMessage.value)
                    }
                    // This dialog has no title. Its show flag is true only when there is no
                    // CountryStep, which is the same case that uses the default message.
                    setLoadingError(null, message, currentStep == null)
                }

                is CountryBlockedError, is CountryRestrictedError -> {
                    val title = stringResolver.resolve(LocaleHolder.countryBlockedTitle.value)
                    val message = if (currentStep != null) {
                        // Throws if the current CountryStep has lost its country.
                        stringResolver.resolve(LocaleHolder.countryBlockedMessage.value, currentStep.country!!.name)
                    } else {
                        stringResolver.resolve(LocaleHolder.defaultErrorMessage.value)
                    }
                    setLoadingError(title, message, currentStep == null)
                }

                is RejectedError -> {
                    // Uses the reason supplied with the rejection when there is one, otherwise the
                    // generic rejection text. It is shown as inline error text, not as a dialog.
                    val message = error.reason
                        ?: stringResolver.resolve(ErrorStrings.registrationRejected.value)
                    stateFlow.update {
                        it.copy(loading = false, error = message)
                    }
                }

                // Only opens the account-exists dialog; no message text is set.
                AccountExistsError -> stateFlow.update {
                    it.copy(loading = false, dialog = AccountExistsDialog)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The task launched below gets the entity of the step in state when it runs, not the entity
     * parameter. No task is launched when the step is not a CountryStep.
     */
    fun proceedWithCountry(country: Country, entity: Entity, confirmed: Boolean) {
        analyticsTracker.track(CountryConfirmed)
        sendAction(CountryConfirmAction(6, country, this, entity, confirmed))
        val step = stateFlow.value.step as? CountryStep
        if (step != null) {
            scope.launch(block = ScopedTask(this, step.entity, null, 7))
        }
    }

    /**
     * Works out the entity from the country's regulated flag, as onCountrySelected does, but
     * passes the caller's confirmed flag and leaves loading unchanged.
     */
    suspend fun selectCountry(country: Country, confirmed: Boolean) {
        val entityCode = navigation.resolveEntityCode(country.isRegulated)
        val entity = Entity.fromCode(entityCode)
        checkCountry(country, entity, confirmed)
    }

    /**
     * The first argument becomes the dialog title and the second its text. Any open dialog is
     * replaced, and loading is cleared.
     */
    fun setLoadingError(message: String?, error: String?, show: Boolean) {
        stateFlow.update {
            it.copy(loading = false, dialog = ErrorDialog(message, error, show))
        }
    }

    /**
     * Always writes the result into emailError, so a valid email clears an earlier error. It
     * returns true only when no message was produced.
     */
    fun validateEmail(email: String): Boolean {
        val message = when (EmailValidator.validate(email)) {
            ValidEmail -> null
            EmptyEmail -> stringResolver.resolve(EmailStrings.emptyEmail.value)
            MalformedEmail -> stringResolver.resolve(LocaleHolder.invalidEmail.value)
            UnsupportedEmail -> stringResolver.resolve(CommonStrings.unsupportedEmail.value)
            else -> throw NoWhenBranchMatchedException()
        }
        stateFlow.update {
            it.copy(emailError = message)
        }
        return message == null
    }

    /**
     * The first failing rule decides the message. A password with an uppercase letter that fails
     * both length and digit gets passwordLengthAndDigit. One with a digit that fails length and
     * uppercase skips both combined branches and gets passwordLength.
     */
    fun validatePassword(password: String): Boolean {
        val message = when {
            !PasswordRules.hasContent(password) ->
                stringResolver.resolve(CommonStrings.passwordEmpty.value)
            !PasswordRules.hasLength(password) &&
                !PasswordRules.hasDigit(password) &&
                !PasswordRules.hasUpper(password) ->
                stringResolver.resolve(CommonStrings.passwordRequirements.value)
            !PasswordRules.hasLength(password) &&
                !PasswordRules.hasDigit(password) ->
                stringResolver.resolve(CommonStrings.passwordLengthAndDigit.value)
            !PasswordRules.hasDigit(password) ->
                stringResolver.resolve(CommonStrings.passwordDigit.value)
            !PasswordRules.hasLength(password) ->
                stringResolver.resolve(CommonStrings.passwordLength.value)
            !PasswordRules.hasUpper(password) ->
                stringResolver.resolve(CommonStrings.passwordUppercase.value)
            // Spaces and the 60-character limit are checked only after every content rule passes.
            // A 61-character password that meets the other rules gets passwordTooLong with 60 as
            // its argument.
            PasswordPatterns.whitespace.matches(password) ->
                stringResolver.resolve(CommonStrings.passwordSpaces.value)
            password.length > 60 ->
                stringResolver.resolve(CommonStrings.passwordTooLong.value, 60)
            else -> null
        }
        stateFlow.update {
            it.copy(passwordError = message)
        }
        return message == null
    }

    /**
     * Derives flags only from the current step. Here notAccepted is true whenever the step is not
     * an accepted CountryStep. For a CountryStep with restricted false and loading true,
     * submitEnabled is false.
     */
    override fun mapState(state: RegisterState): RegisterViewState {
        val step = state.step
        val countryStep = step as? CountryStep
        val restricted = countryStep != null && countryStep.restricted
        val loading = state.loading
        val dialog = state.dialog
        val error = state.error
        val emailError = state.emailError
        val passwordError = state.passwordError
        val notAccepted = !(countryStep != null && countryStep.accepted)
        val submitEnabled = countryStep != null && !restricted && !loading
        // Idle and unavailable steps carry no entity, so they get no label and no license. A step
        // of any other type throws.
        val entity = when (step) {
            is CountryStep -> step.entity
            is EntityStep -> step.entity
            IdleStep, UnavailableStep -> null
            else -> throw NoWhenBranchMatchedException()
        }
        val entityLabel: StringResource? = if (entity == null) {
            null
        } else {
            // The label is chosen by enum ordinal, so reordering the Entity constants changes
            // which label each one shows. Ordinals 7, 9 and 11 share a label, and an ordinal above
            // 11 throws.
            when (entity.ordinal) {
                0 -> EntityStrings.defaultEntityLabel.value
                1 -> EntityStrings.fcaEntityLabel.value
                2 -> EntityStrings.cysecEntityLabel.value
                3 -> EntityStrings.entityLabelOrdinalThree.value
                4 -> EntityStrings.entityLabelOrdinalFour.value
                5 -> EntityStrings.entityLabelOrdinalFive.value
                6 -> EntityStrings.entityLabelOrdinalSix.value
                7, 9, 11 -> EntityStrings.groupedEntityLabel.value
                8 -> EntityStrings.entityLabelOrdinalEight.value
                10 -> EntityStrings.entityLabelOrdinalTen.value
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // License details are only shown for the entities regulated by the FCA or CySEC
        var license: LicenseInfo? = null
        val licenseNumber = countryStep?.licenseNumber
        // A license also needs a license number. With no number, license stays null even for
        // ordinals 1 and 2.
        if (countryStep != null && licenseNumber != null) {
            val regulator = when (countryStep.entity.ordinal) {
                1 -> RegulatorType.Fca
                2 -> RegulatorType.Cysec
                else -> null
            }
            if (regulator != null) {
                license = LicenseInfo(licenseNumber, regulator)
            }
        }
        // The arguments are positional, so their order must match the RegisterViewState
        // constructor.
        return RegisterViewState(
            step,
            loading,
            dialog,
            error,
            emailError,
            passwordError,
            notAccepted,
            restricted,
            submitEnabled,
            entityLabel,
            license,
        )
    }

    override suspend fun handleEvent(event: RegisterEvent) {
        when (event) {
            SubmitClicked -> submit()

            // Passes the code of the currently chosen country to the countries screen, or null
            // when no CountryStep or country is set.
            CountryClicked -> {
                val countryCode = (stateFlow.value.step as? CountryStep)?.country?.code
                (navigatorHolder.second as AppRouter).navigateTo(
                    FragmentScreen("Countries", fragmentCreator = CountriesFragmentFactory(countryCode, 13))
                )
            }

            PrivacyPolicyClicked -> (navigatorHolder.second as AppRouter).navigateTo(
                ActivityScreen("PrivacyPolicy", intentCreator = ScreenIntentFactory(14))
            )

            TermsClicked -> (navigatorHolder.second as AppRouter).navigateTo(
                ActivityScreen("TermsAndConditions", intentCreator = ScreenIntentFactory(8))
            )

            LoginClicked -> login()

            // Closes the dialog before leaving the app. Starting the store page goes through
            // startSafely with a handler for the case where the intent cannot be started.
            UpdateAppClicked -> {
                stateFlow.update {
                    it.copy(dialog = null)
                }
                val context: Context = (navigatorHolder.first as ContextHolder).context
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + context.packageName)
                ).addFlags(268435456)
                IntentLauncher.startSafely(context, intent, LaunchFailureHandler(8))
            }

            // Clears only the dialog; the inline error and field errors stay.
            DialogDismissed -> stateFlow.update {
                it.copy(dialog = null)
            }

            ErrorDismissed -> stateFlow.update {
                it.copy(error = null)
            }

            is EmailChanged -> stateFlow.update {
                it.copy(email = event.value, emailError = null)
            }

            is PasswordChanged -> stateFlow.update {
                it.copy(password = event.value, passwordError = null)
            }

            // Validation is run here only for its effect on state; the returned Boolean is
            // ignored.
            EmailFocusLost -> validateEmail(stateFlow.value.email)
            PasswordFocusLost -> validatePassword(stateFlow.value.password)

            PasswordErrorDismissed -> stateFlow.update {
                it.copy(passwordError = null)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * For a non-referral country, the choice is stored as a PendingCountry so it can be resumed
     * later, and the user is sent to the explaining screen. Otherwise the flow goes straight on.
     */
    suspend fun checkCountry(country: Country, entity: Entity, confirmed: Boolean) {
        val notReferral = passwordCheckApi.isNotReferralCountry(country.isRegulated)
        if (notReferral) {
            stateFlow.update {
                it.copy(selectedCountry = PendingCountry(country, entity, confirmed))
            }
            (navigatorHolder.second as AppRouter).navigateTo(
                FragmentScreen("NotReferralCountry", fragmentCreator = ScreenFragmentFactory(28))
            )
            analyticsTracker.track(NotReferralCountryShown)
        } else {
            proceedWithCountry(country, entity, confirmed)
        }
    }

    /**
     * Loading is on only while the entity is resolved and is cleared before checkCountry runs.
     * This path always passes confirmed as false.
     */
    suspend fun onCountrySelected(country: Country) {
        stateFlow.update {
            it.copy(loading = true)
        }
        val entityCode = navigation.resolveEntityCode(country.isRegulated)
        val entity = Entity.fromCode(entityCode)
        stateFlow.update {
            it.copy(loading = false)
        }
        checkCountry(country, entity, false)
    }

    /**
     * Both login events are tracked before anything else. Any dialog is closed and loading is
     * shown while the login option is resolved. The result replaces the current screen with the
     * password or passwordless email screen, and any other option throws.
     */
    suspend fun login() {
        analyticsTracker.track(LoginTapped)
        analyticsTracker.track(LoginStarted)
        stateFlow.update {
            it.copy(loading = true, dialog = null)
        }
        val option = sessionApi.resolveLoginOption()
        stateFlow.update {
            it.copy(loading = false)
        }
        when (option) {
            is PasswordLogin -> (navigatorHolder.second as AppRouter).replaceScreen(
                FragmentScreen("login", fragmentCreator = ScreenFragmentFactory(16))
            )

            is PasswordlessLogin -> (navigatorHolder.second as AppRouter).replaceScreen(
                FragmentScreen("passwordlessEmail", fragmentCreator = ScreenFragmentFactory(22))
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
