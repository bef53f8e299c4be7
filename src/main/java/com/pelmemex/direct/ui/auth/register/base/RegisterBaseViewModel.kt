/*
 * Runs a registration screen: it loads countries (with an optional detected country), filters them
 * by a search string, keeps the chosen country, its authorities and a risk value in a state flow,
 * and submits sign-up. Choosing a country uses the preselected jurisdiction once, may first send
 * the user to a referral-mismatch screen, then rebuilds the state and fetches a risk value for the
 * chosen authority. register only runs once the state is CountrySelected; on success it stores
 * tokens, loads the profile, updates several services and emits the email as a one-shot event.
 * Sign-up response errors go to registrationError, and other errors go to the base handleFailure.
 */
package com.pelmemex.direct.ui.auth.register.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import com.pelmemex.feature.deeplink.domain.model.DeeplinkRegisterParams
import com.pelmemex.feature.auth.signup.domain.model.SignUpError
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Authority.Companion.asAuthority
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.shared.auth.SessionManager
import event.Event2
import country.loader.CountryLoader
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import analytics.events.RegistrationJurisdictionChangeSuccess
import analytics.events.RegistrationProfileCreated
import analytics.events.RegistrationProfileCreationFailed
import analytics.events.RegistrationResidenceCountrySelected
import analytics.events.ReferralUnsupportedCountryEvent
import app.auth5.FailureLogoutHandler
import app.ui.zipLiveData
import app.locale.LanguageSettings
import app.screen.ScreenKeyResolver
import push.settings.sync.PushSettingsUpdater
import app.profile.checks.GetProfile
import app.survey.registration.ResolveAuthorityUseCase
import app.survey.registration.SetRegisteredByReferrerIdUseCase
import registration.CleanBaseRegistrationCacheUseCase
import app.deeplink.DefaultAuthorityResolver
import app.deeplink.DeeplinkRegisterParamsResolver
import app.deeplink.ReferrerGate
import app.di2.AppScreens
import app.signup.SignUpUseCase
import app.client.LossRatioUseCase
import app.client.ProfileErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * preselectedJurisdiction is assisted and mutable because countrySelected uses it once and then
 * clears it.
 */
@StabilityInferred(parameters = 0)
class RegisterBaseViewModel @AssistedInject constructor(
    private val directRepository: DirectRepository,
    private val findCountryFromListUseCase: CountryLoader,
    private val signUpUseCase: SignUpUseCase,
    private val getProfileUseCase: GetProfile,
    private val getRiskValueUseCase: LossRatioUseCase,
    private val getRegisterParametersFromDeeplinkUseCase: DeeplinkRegisterParamsResolver,
    private val getAuthoritiesForCountryUseCase: ResolveAuthorityUseCase,
    private val appsFlyerLib: AppsflyerWrapper,
    private val getPreselectedJurisdictionUseCase: DefaultAuthorityResolver,
    private val shouldShowReferralCountryMismatchUseCase: ReferrerGate,
    private val setRegisteredByReferrerIdUseCase: SetRegisteredByReferrerIdUseCase,
    private val resourceProvider: ResourceProvider,
    private val sessionManager: SessionManager,
    private val cleanBaseRegistrationCacheUseCase: CleanBaseRegistrationCacheUseCase,
    private val passcodeStorage: PasscodeManager,
    private val sendNotificationPermissionDataUseCase: PushSettingsUpdater,
    @Assisted
    private var preselectedJurisdiction: String?,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {
    /**
     * Stays null until a successful load, and getFilteredCountries treats null as "not loaded
     * yet".
     */
    private val countries = MutableLiveData<List<Country>>()

    /**
     * Starts as Initial and becomes CountrySelected through updateCountryState; checkRiskValue and
     * onRegulationClick leave Initial unchanged.
     */
    private val mutableState = MutableStateFlow<RegistrationState>(RegistrationState.Initial)
    internal val state = mutableState.asStateFlow()

    private val countryFilter = MutableLiveData<String>()
    private val registerResult = MutableLiveData<Event2<String>>()
    private val registrationError = MutableLiveData<Event2<SignUpError>>()
    /**
     * An empty or null filter returns the whole list; otherwise names are matched
     * case-insensitively by substring, so "ger" keeps "Germany", "Niger" and "Algeria".
     */
    private val filteredCountries = zipLiveData(countryFilter, countries).map {
        val filter = it.first
        val countries = it.second

        if (filter.isNullOrEmpty()) {
            countries
        } else {
            countries.filter { country ->
                country.name.contains(filter, true)
            }
        }
    }

    /**
     * Called lazily from getFilteredCountries and toggles the base loading flag around the lookup.
     */
    private fun loadCountries() {
        mLoading.value = true

        viewModelScope.launch {
            val outcome = findCountryFromListUseCase.invoke()
            if (outcome is Outcome.Success) {
                val (allCountries, detectedCountry) = outcome.data
                mLoading.value = false
                countries.value = allCountries
                // A detected country is selected automatically, before the filter gets its first
                // value.
                detectedCountry?.let { c -> countrySelected(c) }
                // Gives countryFilter its first value, so the zipped filteredCountries has both
                // inputs.
                setCountryFilter("")
            }
            // On error only loading is cleared; countries stays null, so the next
            // getFilteredCountries call tries again.
            if (outcome is Outcome.Error) {
                mLoading.value = false
            }
        }
    }


    /**
     * Clears the session and maps a remote error to a failure.
     */
    private fun RemoteError<ProfileError>.toFailure(): Failure {
        // The session is cleared before mapping, so a failed profile load right after sign-up
        // drops the tokens register has just stored.
        sessionManager.clear()
        return when (this) {
            is ConnectionError -> Failure.NetworkConnection(isProduction = true)
            is ResponseError -> Failure.ServerError(value.message ?: "")

            is UnfamiliarError -> Failure.EmptyProfile(resourceProvider)
        }
    }

    private fun onRegistrationSuccess(mail: String) {
        sendEvent(RegistrationProfileCreated())
        mLoading.value = false
        registerResult.value = Event2(mail)
    }

    /**
     * A different country key resolves a fresh authority list and resets risk and expanded;
     * reselecting the same key keeps the whole current state, but the risk is still fetched again
     * below.
     */
    private fun updateCountryState(country: Country, defaultAuthority: Authority?) {
        sendEvent(RegistrationResidenceCountrySelected())
        mutableState.update { currentState ->
            val selectedCountry = (currentState as? RegistrationState.CountrySelected)?.country
            if (selectedCountry?.key != country.key) {
                // Returns the authority to select, chosen with defaultAuthority as a hint,
                // together with every authority available for the country.
                val (authority, allAuthorities) = getAuthoritiesForCountryUseCase(
                    country,
                    defaultAuthority
                )
                RegistrationState.CountrySelected(
                    country = country,
                    availableAuthorities = allAuthorities,
                    authority = authority,
                    risk = null,
                    expanded = false
                )
            } else currentState
        }

        checkRiskValue()
    }

    /**
     * The authority is captured before launching, and only the first value of the risk flow is
     * used.
     */
    private fun checkRiskValue() {
        val selectedAuthority =
            (mutableState.value as? RegistrationState.CountrySelected)?.authority

        if (selectedAuthority != null) {
            viewModelScope.launch {
                getRiskValueUseCase(selectedAuthority).first().also {
                    when (it) {
                        is Either.Left -> handleFailure(it.a)
                        is Either.Right -> {
                            mutableState.update { currentState ->
                                when (currentState) {
                                    is RegistrationState.CountrySelected -> {
                                        // If the user switched authority while the request ran,
                                        // the stale risk is dropped so it cannot be shown for the
                                        // wrong authority.
                                        if (currentState.authority != selectedAuthority)
                                            currentState
                                        else
                                            currentState.copy(risk = it.b)
                                    }

                                    RegistrationState.Initial -> currentState
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Public entry for picking a country, also used by loadCountries for the detected country.
     */
    fun countrySelected(country: Country) {
        viewModelScope.launch {
            val preSelectedDocumentAuthority =
                getPreselectedJurisdictionUseCase(country.referralProgramRegistrationAllowed,preselectedJurisdiction).asAuthority()
            // Cleared after the first use, so later selections get no preselected jurisdiction.
            preselectedJurisdiction = null

            val shouldShowReferralCountryMismatchDialog =
                shouldShowReferralCountryMismatchUseCase(country.referralProgramRegistrationAllowed)
            if (shouldShowReferralCountryMismatchDialog) {
                // With a mismatch the state is not updated now; it changes only when the
                // "referral_country" result comes back from the pushed screen.
                router.navigateTo(AppScreens.NotReferralCountry())
                router.setResultListener("referral_country") {
                    updateCountryState(country, preSelectedDocumentAuthority)
                }
                sendEvent(ReferralUnsupportedCountryEvent())
            } else {
                updateCountryState(country, preSelectedDocumentAuthority)
            }
        }
    }

    /**
     * Returns the same LiveData each time and starts loading on first access, or again after a
     * failed load.
     */
    fun getFilteredCountries(): LiveData<List<Country>> =
        filteredCountries.also { if (countries.value == null) loadCountries() }

    fun getRegisterResult(): LiveData<Event2<String>> = registerResult
    fun getRegistrationError(): LiveData<Event2<SignUpError>> = registrationError

    /**
     * When collapsed, a click expands the list only if there is more than one authority, so with a
     * single authority the list stays collapsed. When expanded, any click collapses it, and
     * picking a different authority also resets risk and sends the change event.
     */
    fun onRegulationClick(authority: Authority) {
        mutableState.update { currentState ->
            when (currentState) {
                RegistrationState.Initial -> currentState
                is RegistrationState.CountrySelected -> {
                    if (currentState.expanded) {
                        val authorityChanged = authority != currentState.authority
                        if (authorityChanged)
                            sendEvent(RegistrationJurisdictionChangeSuccess())
                        if (authorityChanged)
                            currentState.copy(
                                authority = authority,
                                risk = null,
                                expanded = false
                            )
                        else
                            currentState.copy(expanded = false)
                    } else currentState.copy(expanded = currentState.availableAuthorities.size > 1)
                }
            }
        }

        // Risk is fetched again whenever the list ends up collapsed, which includes a click on the
        // same authority and a click with only one authority.
        val selectedState = mutableState.value as? RegistrationState.CountrySelected
        if (selectedState != null && !selectedState.expanded) {
            checkRiskValue()
        }
    }


    fun register(
        email: String,
        password: String,
    ) {
        // Without a selected country the call returns quietly and loading is never set.
        val state = mutableState.value as? RegistrationState.CountrySelected ?: return
        mLoading.value = true

        viewModelScope.launch {
            // Deeplink parameters depend on whether the country allows referral registration; a
            // ByReferer result is also used after the profile loads.
            val deeplinkRegisterParams =
                getRegisterParametersFromDeeplinkUseCase(state.country!!.referralProgramRegistrationAllowed)

            val signUpOutcome = signUpUseCase(
                email,
                password,
                state.country.key,
                state.authority!!.key,
                LanguageSettings.languageCode,
                deeplinkRegisterParams
            )
            if (signUpOutcome is Outcome.Success) {
                val tokenHolder = signUpOutcome.data
                // The registration cache is cleaned before the new tokens are stored; the profile
                // is then fetched with refresh = true.
                cleanBaseRegistrationCacheUseCase()
                sessionManager.setAccessToken(tokenHolder.token)
                sessionManager.setRefreshToken(tokenHolder.refreshToken)

                val profileOutcome = getProfileUseCase(refresh = true)
                if (profileOutcome is Outcome.Success) {
                    val profile = profileOutcome.data
                    appsFlyerLib.setCustomerUserId(profile.uuid)
                    appsFlyerLib.setUserEmails(profile.email)
                    // The passcode login is the email the user typed, while the analytics user
                    // emails come from the loaded profile.
                    passcodeStorage.setLogin(email)
                    directRepository.updateProfileLanguage()
                    sendNotificationPermissionDataUseCase()
                    if (deeplinkRegisterParams is DeeplinkRegisterParams.ByReferer) {
                        // Only runs for registrations that came through a referrer deeplink.
                        setRegisteredByReferrerIdUseCase()
                    }

                    onRegistrationSuccess(email)
                }
                // The account exists but the profile failed to load; toFailure clears the session
                // before the failure is handled.
                if (profileOutcome is Outcome.Error) {
                    mLoading.value = false
                    handleFailure(profileOutcome.cause.toFailure())
                }
            }
            if (signUpOutcome is Outcome.Error) {
                val remoteError = signUpOutcome.cause
                if (remoteError is ResponseError) {
                    // Marked as handled so the response error is shown as a SignUpError through
                    // registrationError, with its message sent to analytics.
                    remoteError.isHandled = true
                    val error = remoteError.value
                    mLoading.value = false
                    sendEvent(
                        RegistrationProfileCreationFailed(),
                        paramsOf("error message" to error.message)
                    )
                    registrationError.value = Event2(error)
                } else {
                    mLoading.value = false
                    // A ConnectionError maps to a network failure, and any other non-response
                    // error maps to EmptyProfile.
                    handleFailure(
                        if (remoteError is ConnectionError) Failure.NetworkConnection(isProduction = true)
                        else Failure.EmptyProfile(resourceProvider)
                    )
                }
            }
        }
    }

    fun setCountryFilter(search: String) {
        // Setting the same search again is ignored, so filteredCountries gets no extra emission.
        if (countryFilter.value == search) return

        countryFilter.value = search
    }

    companion object {
        /**
         * Ignores modelClass and always builds RegisterBaseViewModel with the given jurisdiction,
         * so the unchecked cast only holds when this view model type is requested.
         */
        fun providesFactory(
            assistedFactory: Factory,
            preselectedJurisdiction: String?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(preselectedJurisdiction) as T
                }
            }
        }
    }

    /**
     * Assisted factory that supplies the runtime preselectedJurisdiction while the other
     * dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(preselectedJurisdiction: String?): RegisterBaseViewModel
    }
}
