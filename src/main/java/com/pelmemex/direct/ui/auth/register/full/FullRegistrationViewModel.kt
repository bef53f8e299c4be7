/*
 * Runs the full registration as a chain of remote steps. On creation it loads the profile and the
 * wallet settings configuration and publishes the currencies, the chosen currency and a
 * FullRegistrationState. The screen calls type5Next or appropriatenessFailedNext again and again,
 * and the private currentStep decides which handler runs. Each handler moves currentStep forward
 * before it starts the next coroutine. Results reach the screen as LiveData holding Event2 values
 * and as StateFlows, while the BaseViewModel's mLoading is switched on before a step and off where
 * a branch ends. The nested objects wrap single steps as suspend function objects that set
 * currentStep and call the private handlers directly.
 */
package com.pelmemex.direct.ui.auth.register.full

import analytics.events.AppropriatenessTestCompletedEvent
import analytics.events.AppropriatenessTestFailedEvent
import analytics.events.CreateAccountEvent
import analytics.events.RegistrationCompletedEvent
import analytics.events.RegistrationFailedEvent
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth2.Screens
import app.client.CompleteProfile
import app.client.CreateWallet
import app.client.ProfileErrorMapper
import app.client.RiskDisclosureUpdater
import app.currency.Currency2
import app.deeplink.ProfileSource
import app.auth5.FailureLogoutHandler
import notifications.GetStoredNotificationListUseCase
import partnership.notifications.PartnershipNotificationStatus
import app.profile.checks.GetPermissions
import app.profile.checks.GetPersonalInfo
import app.profile.checks.GetProfile
import app.profile.checks.SpanishAcknowledgementCheck
import app.screen.ScreenKeyResolver
import app.trading.fabricate.FabricateRealAccountUseCase
import app.trading.fabricate.GetWalletSettingsConfigurationUseCase
import app.trading3.AccountType
import app.util.isTrue
import app.verification.LegalChecksFlowUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.mapSuccess
import com.pelmemex.core.domain.arch.withChain
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfigurationError
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus
import com.pelmemex.feature.verification.domain.model.LegalChecks
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import event.Event2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import registration2.FullRegistrationState
import java.util.Locale
import com.pelmemex.feature.profile.domain.models.ProfileError

/**
 * Being deprecated only makes each use site warn and point at the named replacement; behaviour is
 * unchanged.
 */
@Deprecated(
    message = "We migrated most of the functionality into other module",
    replaceWith = ReplaceWith(
        "RegistrationViewModel.kt",
        "com.pelmemex.feature.survey.registration.presentation.RegistrationViewModel"
    )
)
/**
 * Assisted injection: isCoolingOffFlow is given per instance through Factory.create, and Dagger
 * supplies everything else. The router and the two failure helpers are passed on to BaseViewModel.
 */
class FullRegistrationViewModel @AssistedInject constructor(
    private val getPermissionsUseCase: GetPermissions,
    private val getWalletSettingsConfigurationUseCase: GetWalletSettingsConfigurationUseCase,
    private val createWalletUseCase: CreateWallet,
    private val fabricateRealTradingAccountUseCase: FabricateRealAccountUseCase,
    private val completeProfileUseCase: CompleteProfile,
    private val getStoredNotificationListUseCase: GetStoredNotificationListUseCase,
    private val needShowingPartnershipPopUpUseCase: PartnershipNotificationStatus,
    private val updateRiskDisclosureNotice: RiskDisclosureUpdater,
    private val getLegalChecksUseCase: LegalChecksFlowUseCase,
    private val getProfileUseCase: GetProfile,
    private val getPersonalInfoUseCase: GetPersonalInfo,
    private val getPartnerIdUseCase: ProfileSource,
    private val shouldShowSpanishDisclaimerUseCase: SpanishAcknowledgementCheck,
    @Assisted private val isCoolingOffFlow: Boolean,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * The states that currentStep can hold; a new instance starts at UpdateProfile.
     */
    private enum class RegistrationStep {
        UpdateProfile, CompleteProfile, CreateTradingAccount, UpdateLocalProfile,
        ShowPartnershipPopUp, LegalChecksAndCreateIxsafenApplicant,
    }

    /**
     * Starts as an empty list, so observers see no currencies until loadWalletSettings succeeds.
     */
    private val _currencies = MutableLiveData<List<Currency2>>(emptyList())
    val currencies: LiveData<List<Currency2>> get() = _currencies
    /**
     * Has no initial value; while it is null, createWallet and completeProfileForCurrency do
     * nothing and leave loading switched on.
     */
    private val _chosenCurrency = MutableLiveData<Currency2>()
    val chosenCurrency: LiveData<Currency2> get() = _chosenCurrency
    private val _profile = MutableLiveData<Profile>()
    val profile: LiveData<Profile> get() = _profile
    private val _legalChecks = MutableLiveData<Event2<LegalChecks>>()
    val legalChecks: LiveData<Event2<LegalChecks>> get() = _legalChecks
    /**
     * The first value is true in every place that emits it; the second is isCoolingOffFlow.
     */
    private val _appropriatenessFailedComplete = MutableLiveData<Event2<Pair<Boolean, Boolean>>>()
    val appropriatenessFailedComplete: LiveData<Event2<Pair<Boolean, Boolean>>>
        get() = _appropriatenessFailedComplete
    /**
     * Emitted only by checkPartnershipPopUp, and only for Authority.Gm. It carries the two values
     * from the partnership check plus the authority.
     */
    private val _scbRegistrationCompleted = MutableLiveData<Event2<Triple<Boolean, String, Authority>>>()
    val scbRegistrationCompleted: LiveData<Event2<Triple<Boolean, String, Authority>>>
        get() = _scbRegistrationCompleted
    /**
     * Read by type5Next and appropriatenessFailedNext to choose the handler, and written by the
     * handlers and the nested step objects before they move on.
     */
    private var currentStep: RegistrationStep = RegistrationStep.UpdateProfile
    /**
     * Public and mutable; it carries the string from the partnership check when a pop-up is
     * needed.
     */
    val showPartnershipPopUp = MutableLiveData<Event2<String>>()
    /**
     * Starts with Unknown status and no notice. It is updated by loadWalletSettings,
     * applyWalletPermission and loadPermissions, and is read by WalletAppropriatenessCheck.
     */
    private val walletSettingsFlow = MutableStateFlow(
        FullRegistrationState(WalletAppropriatenessStatus.Unknown, null)
    )
    val walletSettingsState: StateFlow<FullRegistrationState> = walletSettingsFlow.asStateFlow()
    /**
     * Set to true only by applyWalletPermission, when a wallet may not be created and the status
     * is Acknowledgement.
     */
    private val acknowledgementCaseFlow = MutableStateFlow(false)
    val appropriatenessAcknowledgementCase = acknowledgementCaseFlow.asStateFlow()

    /**
     * If the first profile load fails, loading is switched off and the wallet settings are never
     * loaded for this instance.
     */
    init {
        viewModelScope.launch {
            val profileOutcome = getProfileUseCase()
            val userProfile = (profileOutcome as? Outcome.Success)?.data
            if (userProfile == null) {
                mLoading.value = false
                return@launch
            }
            _profile.value = userProfile
            // loadWalletSettings loads the profile again, this time with true, and overwrites
            // _profile if that load succeeds.
            loadWalletSettings()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(isCoolingOffFlow: Boolean): FullRegistrationViewModel
    }

    companion object {
        /**
         * Builds the same kind of factory as Factories.FactoryWithFlag. modelClass is ignored and
         * the cast is unchecked, so this factory can only produce FullRegistrationViewModel.
         */
        fun providesFactory(
            factory: Factory,
            coolingOffFlow: Boolean
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(coolingOffFlow) as T
                }
            }
        }
    }

    /**
     * Switches loading on, then resumes at the current step along the fixed-USD path. For any step
     * not listed, nothing runs and loading stays on.
     */
    fun appropriatenessFailedNext() {
        mLoading.value = true
        when (currentStep) {
            RegistrationStep.CompleteProfile -> completeProfileWithUsd()
            RegistrationStep.UpdateLocalProfile -> updateLocalProfile()
            RegistrationStep.UpdateProfile -> updateProfile()
            else -> {}
        }
    }

    /**
     * Sets the final step first, so a later type5Next repeats the legal checks.
     */
    fun continueStep5LegalChecksAndCreateIxsafenApplicant() {
        currentStep = RegistrationStep.LegalChecksAndCreateIxsafenApplicant
        checkLegalChecks()
    }

    fun currencyChosen(currency: Currency2) {
        _chosenCurrency.value = currency
    }

    /**
     * Loads the configuration and opens a real account with its account type, default leverage,
     * selected currency and the partner code. A success or a handled failure is reported to
     * analytics. Whatever the account outcome, the flow then moves on to the Spanish disclaimer
     * check. A configuration error only switches loading off, and only when it is a ResponseError.
     */
    fun regCreateTradingAccount() {
        viewModelScope.launch {
            val configurationOutcome = getWalletSettingsConfigurationUseCase()
            if (configurationOutcome is Outcome.Success) {
                val configuration = configurationOutcome.data
                val tradingAccountOutcome = fabricateRealTradingAccountUseCase(
                    name = configuration.accountType,
                    leverage = configuration.defaultLeverage,
                    currency = configuration.selectedCurrency,
                    code = getPartnerIdUseCase()
                )
                if (tradingAccountOutcome is Outcome.Success) {
                    val tradingAccount = tradingAccountOutcome.data
                    // The parsed AccountType goes into the analytics parameters and gives the
                    // platform name; the raw account type string is sent as well.
                    val accountType = AccountType.from(tradingAccount.accountType)
                    sendEvent(
                        CreateAccountEvent(false),
                        paramsOf(
                            "account_type" to accountType,
                            "app_section" to "onboarding"
                        )
                    )
                    sendEvent(
                        RegistrationCompletedEvent(),
                        paramsOf(
                            "Platform" to accountType.platformName().lowercase(),
                            "Account type" to tradingAccount.accountType,
                            "Account mode" to if (tradingAccount.isReal) "real" else "demo",
                            "Leverage" to "1:[" + tradingAccount.leverage + "]",
                            "Currency" to tradingAccount.currency
                        )
                    )
                }
                if (tradingAccountOutcome is Outcome.Error) {
                    val accountError = tradingAccountOutcome.cause
                    if (accountError is ResponseError) {
                        accountError.isHandled = true
                        // The cast requires the response payload to be a TradingAccountError; any
                        // other payload throws a ClassCastException.
                        val error = accountError.value as TradingAccountError
                        sendEvent(
                            RegistrationFailedEvent(),
                            paramsOf(
                                "error message" to error.message,
                            )
                        )
                    }
                }
                // An Outcome.Error whose cause is neither a ResponseError nor a ConnectionError
                // sends no event and is not marked handled.
                if (tradingAccountOutcome is Outcome.Error) {
                    val connectionError = tradingAccountOutcome.cause
                    if (connectionError is ConnectionError) {
                        connectionError.isHandled = true
                        val error = connectionError.type
                        sendEvent(
                            RegistrationFailedEvent(),
                            paramsOf(
                                "error message" to error.name,
                            )
                        )
                    }
                }
                // Reached after a failed account creation too. checkSpanishDisclaimer then sets
                // the step to ShowPartnershipPopUp straight away.
                currentStep = RegistrationStep.UpdateLocalProfile
                checkSpanishDisclaimer()
            }
            if (configurationOutcome is Outcome.Error) {
                val configError = configurationOutcome.cause
                if (configError is ResponseError) {
                    configError.isHandled = true
                    configError.value as WalletSettingsConfigurationError
                    mLoading.value = false
                }
            }
        }
    }

    fun type5Next() {
        mLoading.value = true
        // In the cooling-off flow, currentStep is ignored and every call starts the wallet
        // creation again.
        if (isCoolingOffFlow) {
            createWallet()
        } else {
            // Outside the cooling-off flow, currentStep decides what Next does. The normal order
            // is UpdateProfile, CompleteProfile, CreateTradingAccount, UpdateLocalProfile,
            // ShowPartnershipPopUp, then LegalChecksAndCreateIxsafenApplicant. Each handler sets
            // the following step before it calls on, so a failed step is retried by the next call.
            when (currentStep) {
                RegistrationStep.CompleteProfile -> completeProfileForCurrency()
                RegistrationStep.CreateTradingAccount -> regCreateTradingAccount()
                RegistrationStep.LegalChecksAndCreateIxsafenApplicant -> checkLegalChecks()
                RegistrationStep.ShowPartnershipPopUp -> checkPartnershipPopUp()
                RegistrationStep.UpdateLocalProfile -> checkSpanishDisclaimer()
                RegistrationStep.UpdateProfile -> updateRiskDisclosure()
            }
        }
    }

    /**
     * Passes true to the risk disclosure update and goes straight to account creation without
     * changing currentStep. Any failure sends the user to the main screen.
     */
    fun updateProfileWithRisk() {
        viewModelScope.launch {
            mLoading.value = true
            updateRiskDisclosureNotice(true)
                .suspendEither(
                    ::navigateToMainOnFailure,
                    {
                        regCreateTradingAccount()
                    }
                )
        }
    }

    /**
     * Acts only on a successful outcome; an error is ignored. If a wallet may be created, the
     * state changes only for Acknowledgement or Passed. If it may not, Acknowledgement raises the
     * acknowledgement flag and Passed opens a trading account; every other status does nothing.
     */
    private fun applyWalletPermission(
        walletPermissionResult: Outcome<*, *>,
        userProfile: Profile?,
        personalInfo: PersonalInfo?,
    ) {
        if (walletPermissionResult is Outcome.Success<*>) {
            // The payload is cast to a nullable CreateWallet permission, so a missing permission
            // reaches isTrue as null.
            val createWalletPermission = walletPermissionResult.data as Permissions.CreateWallet?
            if (isTrue(createWalletPermission?.isAllowed)) {
                val status = userProfile?.appropriatenessStatus ?: WalletAppropriatenessStatus.Unknown
                val proceedStatus =
                    status == WalletAppropriatenessStatus.Acknowledgement ||
                        status == WalletAppropriatenessStatus.Passed
                if (proceedStatus) {
                    walletSettingsFlow.update { currentState ->
                        currentState.copy(
                            appropriateness = status,
                            riskDisclosureNotice = personalInfo?.riskDisclosureNotice
                        )
                    }
                }
            } else {
                val status = userProfile?.appropriatenessStatus ?: WalletAppropriatenessStatus.Unknown
                if (status == WalletAppropriatenessStatus.Acknowledgement) {
                    acknowledgementCaseFlow.value = true
                } else if (status == WalletAppropriatenessStatus.Passed) {
                    // regCreateTradingAccount starts its own coroutine, so this outer launch only
                    // triggers it.
                    viewModelScope.launch {
                        regCreateTradingAccount()
                    }
                }
            }
        }
    }

    /**
     * Emits the failed-complete event only when the wallet permission loaded and is not allowed;
     * an error outcome emits nothing.
     */
    private fun handleWalletPermissionDenied(walletPermissionResult: Outcome<*, *>) {
        if (walletPermissionResult is Outcome.Success<*>) {
            val createWalletPermission = walletPermissionResult.data as Permissions.CreateWallet?
            if (!isTrue(createWalletPermission?.isAllowed)) {
                _appropriatenessFailedComplete.value = Event2(true to isCoolingOffFlow)
            }
        }
    }

    /**
     * Completes the profile with the fixed currency key "USD" instead of the chosen one, then
     * reloads the local profile.
     */
    private fun completeProfileWithUsd() {
        viewModelScope.launch {
            completeProfileUseCase("USD").suspendEither(
                ::navigateToMainOnFailure,
                {
                    currentStep = RegistrationStep.UpdateLocalProfile
                    updateLocalProfile()
                }
            )
        }
    }

    /**
     * Reloads the profile with true. On success loading is switched off and the screen gets the
     * failed-complete event. On error loading is only switched off, and the cast requires the
     * cause to be a RemoteError.
     */
    private fun updateLocalProfile() {
        viewModelScope.launch {
            val profileWithLoadingOutcome = getProfileUseCase(true)
            if (profileWithLoadingOutcome is Outcome.Success) {
                profileWithLoadingOutcome.data
                mLoading.value = false
                _appropriatenessFailedComplete.value = Event2(true to isCoolingOffFlow)
            }
            if (profileWithLoadingOutcome is Outcome.Error) {
                profileWithLoadingOutcome.cause as RemoteError
                mLoading.value = false
            }
        }
    }

    /**
     * Used by the appropriateness-failed path: the risk disclosure is updated without an argument,
     * then the profile is completed with USD.
     */
    private fun updateProfile() {
        viewModelScope.launch {
            updateRiskDisclosureNotice().suspendEither(
                ::navigateToMainOnFailure,
                {
                    currentStep = RegistrationStep.CompleteProfile
                    completeProfileWithUsd()
                }
            )
        }
    }

    /**
     * Sends the chosen currency's upper-case value, for example "USD" for the key "usd", and on
     * success moves on to regCreateTradingAccount.
     */
    private fun createWallet() {
        viewModelScope.launch {
            _chosenCurrency.value?.let { currency ->
                createWalletUseCase(currency.value).suspendEither(
                    r = {
                        regCreateTradingAccount()
                    }
                )
            }
        }
    }

    /**
     * Must run inside a coroutine on the main dispatcher, because it sets LiveData and StateFlow
     * values between suspending calls. It starts loading, fills in the currencies and then
     * combines a fresh profile with the personal info.
     */
    private suspend fun loadWalletSettings() {
        mLoading.value = true
        val walletSettingsOutcome = getWalletSettingsConfigurationUseCase()
        if (walletSettingsOutcome is Outcome.Success) {
            val walletSettings = walletSettingsOutcome.data
            // Locale.US keeps the upper-casing the same on every device locale; for example "eur"
            // becomes the key "eur" with the value "EUR".
            _chosenCurrency.value = Currency2(
                key = walletSettings.selectedCurrency,
                value = walletSettings.selectedCurrency.uppercase(Locale.US)
            )
            _currencies.value = walletSettings.vaultCurrencyList.map {
                Currency2(key = it, value = it.uppercase(Locale.US))
            }
            val profileWithLoadingOutcome = getProfileUseCase(true)
            // The pair is built only if both the profile reload and the personal info load
            // succeed. If either fails, nothing below runs and loading stays on.
            val profileWithPersonalInfoOutcome = profileWithLoadingOutcome
                .withChain { profile ->
                    getPersonalInfoUseCase().mapSuccess { personalInfo ->
                        profile to personalInfo
                    }
                }
            if (profileWithPersonalInfoOutcome is Outcome.Success) {
                val (userProfile, personalInfo) = profileWithPersonalInfoOutcome.data
                mLoading.value = false
                _profile.value = userProfile
                walletSettingsFlow.update { currentState ->
                    currentState.copy(
                        appropriateness = userProfile.appropriatenessStatus
                            ?: WalletAppropriatenessStatus.Unknown,
                        riskDisclosureNotice = personalInfo.riskDisclosureNotice
                    )
                }
                // Outside the cooling-off flow the permission check feeds analytics and does not
                // change the state; a real account withheld for a failed test is reported as
                // CantCreateRealAccount (as the accounts screen reports it), on which the wallet
                // step hands over to the failed test's screen.
                if (!isCoolingOffFlow) {
                    val permissionsOutcome = getPermissionsUseCase(true)
                    if (permissionsOutcome is Outcome.Success) {
                        val permission = permissionsOutcome.data
                        if (
                            isTrue(
                            permission.createRealTradingAccount?.isAllowed
                            )
                        ) {
                            sendEvent(AppropriatenessTestCompletedEvent())
                        } else {
                            val authority = userProfile.authority
                            // For example, Gm, Cysec or Fca profiles send no failed-test event,
                            // and any other authority sends one.
                            val shouldTrackFailedTest = authority != Authority.Gm &&
                                authority != Authority.Cysec && authority != Authority.Fca
                            if (shouldTrackFailedTest) {
                                sendEvent(AppropriatenessTestFailedEvent())
                            }
                            if (permission.createRealTradingAccount?.reason ==
                                Permissions.CreateRealTradingAccount.NotAllowedReason.FailedAppropriateness
                            ) {
                                handleFailure(Failure.CantCreateRealAccount())
                            }
                        }
                    }
                } else {
                    // Cooling-off flow: the create-wallet permission decides the next step
                    val permissionsOutcome = getPermissionsUseCase(true)
                    if (permissionsOutcome is Outcome.Success) {
                        val permission = permissionsOutcome.data
                        val createWalletResult = when (val createWalletOutcome = getPermissionsUseCase()) {
                            is Outcome.Success -> Outcome.Success(createWalletOutcome.data.createWallet)
                            is Outcome.Error -> createWalletOutcome
                        }
                        // A real account that may be opened leads to applyWalletPermission;
                        // otherwise the denied handler may emit the failed-complete event.
                        if (
                            isTrue(
                            permission.createRealTradingAccount?.isAllowed
                            )
                        ) {
                            applyWalletPermission(
                                walletPermissionResult = createWalletResult,
                                userProfile = userProfile,
                                personalInfo = personalInfo
                            )
                        } else {
                            handleWalletPermissionDenied(createWalletResult)
                        }
                    }
                }
            }
        }
        // Like regCreateTradingAccount, only a ResponseError switches loading off here; any other
        // error leaves the spinner on.
        if (walletSettingsOutcome is Outcome.Error) {
            val configError = walletSettingsOutcome.cause
            if (configError is ResponseError) {
                configError.isHandled = true
                configError.value as WalletSettingsConfigurationError
                mLoading.value = false
            }
        }
    }

    /**
     * The failure argument is ignored; the default lets this also be used as a handler with no
     * argument. It switches loading off and makes Main the new root screen, which ends the flow.
     */
    private fun navigateToMainOnFailure(failure: Failure = Failure.default()) {
        mLoading.value = false
        router.newRootScreen(Screens.Main())
    }

    /**
     * Unlike completeProfileWithUsd, this uses the chosen currency's raw key. On success the step
     * becomes CreateTradingAccount and the permissions decide between opening an account and
     * showing the wallet settings.
     */
    private fun completeProfileForCurrency() {
        _chosenCurrency.value?.let { currency ->
            viewModelScope.launch {
                completeProfileUseCase(currency.key)
                    .suspendEither(
                        ::navigateToMainOnFailure,
                        {
                            currentStep = RegistrationStep.CreateTradingAccount
                            loadPermissions()
                        }
                    )
            }
        }
    }

    private fun checkLegalChecks() {
        viewModelScope.launch {
            val legalChecksOutcome = getLegalChecksUseCase()
            if (legalChecksOutcome is Outcome.Error) {
                val err = legalChecksOutcome.cause
                // The cast requires the cause to be an Exception before the user is sent to the
                // main screen.
                err as Exception
                navigateToMainOnFailure()
            }
            if (legalChecksOutcome is Outcome.Success) {
                _legalChecks.value = Event2(legalChecksOutcome.data)
            }
        }
    }

    /**
     * If the stored notifications fail to load, nothing happens and loading stays on. Gm profiles
     * finish here with the completion event. Other profiles either show the pop-up or go on to the
     * legal checks, with the step set so that the next type5Next repeats this check.
     */
    private fun checkPartnershipPopUp() {
        viewModelScope.launch {
            val notifications = getStoredNotificationListUseCase()
            if (notifications is Outcome.Success) {
                val sltpResult = needShowingPartnershipPopUpUseCase(notifications.data)
                val authority = _profile.value?.authority
                if (authority == Authority.Gm) {
                    mLoading.value = false
                    _scbRegistrationCompleted.value = Event2(
                        Triple(
                            sltpResult.first,
                            sltpResult.second,
                            authority
                        )
                    )
                } else {
                    currentStep = RegistrationStep.ShowPartnershipPopUp
                    if (sltpResult.first) {
                        showPartnershipPopUp.value = Event2(sltpResult.second)
                    } else {
                        continueStep5LegalChecksAndCreateIxsafenApplicant()
                    }
                }
            }
        }
    }

    /**
     * Any result other than a successful true, including an error, skips the disclaimer. The step
     * is set before navigating, so returning from the disclaimer and pressing Next goes on to the
     * partnership check.
     */
    private fun checkSpanishDisclaimer() {
        viewModelScope.launch {
            val spanishOutcome = shouldShowSpanishDisclaimerUseCase()
            val shouldShow = (spanishOutcome as? Outcome.Success)?.data
            currentStep = RegistrationStep.ShowPartnershipPopUp
            if (shouldShow == true) {
                router.navigateTo(Screens.Disclaimer())
            } else {
                checkPartnershipPopUp()
            }
        }
    }

    /**
     * The normal path from UpdateProfile: the risk disclosure is updated without an argument and
     * the profile is then completed with the chosen currency.
     */
    private fun updateRiskDisclosure() {
        viewModelScope.launch {
            updateRiskDisclosureNotice().suspendEither(
                ::navigateToMainOnFailure,
                {
                    currentStep = RegistrationStep.CompleteProfile
                    completeProfileForCurrency()
                }
            )
        }
    }

    /**
     * When a wallet may not be created, a trading account is opened directly. Otherwise the wallet
     * settings are shown by setting the status to Passed. A failed load does nothing and leaves
     * loading on.
     */
    private fun loadPermissions() {
        viewModelScope.launch {
            val permissionsOutcome = getPermissionsUseCase(true)
            if (permissionsOutcome is Outcome.Success) {
                val createWalletPermission = permissionsOutcome.data.createWallet
                val isCreateWalletNotAllowed = !isTrue(createWalletPermission?.isAllowed)
                if (isCreateWalletNotAllowed) {
                    regCreateTradingAccount()
                } else {
                    mLoading.value = false
                    walletSettingsFlow.update { currentState ->
                        currentState.copy(appropriateness = WalletAppropriatenessStatus.Passed)
                    }
                }
            }
        }
    }

	object Factories {

		/**
		 * Builds the same factory as providesFactory and also ignores modelClass.
		 */
		class FactoryWithFlag(
			private val factory: Factory,
			private val flag: Boolean
		) : ViewModelProvider.Factory {

			@Suppress("UNCHECKED_CAST")
			override fun <T: ViewModel> create(modelClass: Class<T>): T {
				return factory.create(flag) as T
			}
		}
	}

	/**
	 * Being declared inside the class, these step objects can reach its private members; the
	 * String argument is ignored.
	 */
	object UpdateLocalProfileStep {

		class HandleFailureFunction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Failure) -> Unit {

			override suspend fun invoke(p1: Failure) = viewModel.handleFailure(p1)
		}

		class UpdateLocalProfileAction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (String) -> Unit {

			override suspend fun invoke(p1: String) {
				viewModel.currentStep = FullRegistrationViewModel.RegistrationStep.UpdateLocalProfile
				viewModel.updateLocalProfile()
			}
		}
	}

	object WalletAppropriatenessStep {

		class HandleFailureFunction(
			private val viewModel: FullRegistrationViewModel) : suspend (Failure) -> Unit {

			override suspend operator fun invoke(p1: Failure) = viewModel.handleFailure(p1)
		}

		/**
		 * A Failed status ends the flow with the failed-complete event. Any other status,
		 * including Unknown, goes on to account creation, which sets its own next step.
		 */
		class WalletAppropriatenessCheck(
			private val viewModel: FullRegistrationViewModel) : suspend (String) -> Unit {

			override suspend operator fun invoke(p1: String) {
				if (viewModel.walletSettingsFlow.value.appropriateness == WalletAppropriatenessStatus.Failed) {
					viewModel.mLoading.value = false
					viewModel._appropriatenessFailedComplete.value = Event2(true to viewModel.isCoolingOffFlow)
				} else {
					viewModel.currentStep = FullRegistrationViewModel.RegistrationStep.CreateTradingAccount
					viewModel.regCreateTradingAccount()
				}
			}
		}

	}

	object CreateTradingAccountStep {

		class CreateTradingAccountAction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Boolean) -> Unit {

			/**
			 * The Boolean argument is ignored.
			 */
			override suspend fun invoke(p1: Boolean) {
				viewModel.regCreateTradingAccount()
			}
		}
	}

	object CompleteProfileStep {

		class HandleFailureFunction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Failure) -> Unit {

			override suspend fun invoke(p1: Failure) = viewModel.handleFailure(p1)
		}

		class CompleteProfileAction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Boolean) -> Unit {

			override suspend fun invoke(p1: Boolean) {
				// Like appropriatenessFailedNext from CompleteProfile, this completes the profile
				// with USD.
				viewModel.currentStep = FullRegistrationViewModel.RegistrationStep.CompleteProfile
				viewModel.completeProfileWithUsd()
			}
		}
	}

	object CompleteProfileSecondaryStep {

		class HandleFailureFunction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Failure) -> Unit {

			override suspend fun invoke(p1: Failure) = viewModel.handleFailure(p1)
		}

		class CompleteProfileSecondaryAction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Boolean) -> Unit {

			override suspend fun invoke(p1: Boolean) {
				// The same step as above, but the profile is completed with the chosen currency,
				// and nothing happens while none is chosen.
				viewModel.currentStep = FullRegistrationViewModel.RegistrationStep.CompleteProfile
				viewModel.completeProfileForCurrency()
			}
		}
	}

	// Pairs the given profile with the freshly loaded personal info; errors are passed through unchanged.
	private inner class CombineProfileWithInfo(private val viewModel: FullRegistrationViewModel) :
		suspend (Profile) -> Outcome<Pair<Profile, PersonalInfo>, RemoteError<ProfileError>> {
		/**
		 * Returns the error branch as it is, so the personal info error type must match
		 * RemoteError<ProfileError>.
		 */
		override suspend fun invoke(profile: Profile): Outcome<Pair<Profile, PersonalInfo>, RemoteError<ProfileError>> {
			return when (val piOut = viewModel.getPersonalInfoUseCase()) {
				is Outcome.Success -> Outcome.Success(profile to piOut.data)
				is Outcome.Error -> piOut
			}
		}
	}
}
