/*
 * Drives the wallet settings screen from first load through wallet creation and the screens that
 * follow. On construction it loads settings, client, trading account and appropriateness data into
 * a WalletSettingsState, and reduce maps that state to loading, risk warning or form content plus
 * a button flag. Checkbox and currency events only update state, while the continue and risk
 * confirmation clicks start suspend chains that call the use cases in order. After a wallet is
 * created, control passes through step values, the Spanish disclaimer check, partnership loading
 * and entity-based navigation, and one-off errors go out through the effect channel.
 */
package com.pelmemex.feature.wallet.creation.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountFetcher
import unnamed.AnalyticsTracker
import unnamed.AppropriatenessFailedAckFragment
import unnamed.AppropriatenessStatus
import unnamed.AuthMainActivity
import unnamed.AuthMainArgs
import unnamed.ClientInfo
import unnamed.ClientInfoUseCase
import unnamed.ConfirmationChanged
import unnamed.ConsentChanged
import unnamed.ContinueClicked
import unnamed.CreateWalletUseCase
import unnamed.CurrencySelected
import unnamed.CurrencyUseCase
import unnamed.DeviceIdProvider
import unnamed.EffectChannel
import unnamed.Failure
import unnamed.FormContent
import unnamed.KycUseCase
import unnamed.LegalEntity
import unnamed.LeverageFormatter
import unnamed.LoadingContent
import unnamed.PartnershipMapper
import popup.partnership.PartnershipPopUpFragment
import unnamed.PartnershipsUseCase
import registration3.RegistrationFinishedFragment
import unnamed.RiskAcknowledgedChanged
import unnamed.RiskConfirmClicked
import unnamed.RiskWarningContent
import unnamed.RiskWarningUseCase
import unnamed.SettingsRepository
import unnamed.ShowRequiredCheckboxError
import com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerFragment
import unnamed.SpanishDisclaimerUseCase
import unnamed.StringResolver
import unnamed.Success
import unnamed.TradingAccountInfo
import unnamed.TradingAccountUseCase
import app.verification2.VerificationFlowFragment
import unnamed.VerificationRepository
import unnamed.VerificationRequired
import unnamed.WalletConfig
import unnamed.WalletConsents
import unnamed.WalletCreatedEvent
import unnamed.WalletCreationFailedEvent
import unnamed.WalletCreationStep
import unnamed.WalletNavigator
import unnamed.WalletSettingsAction
import unnamed.WalletSettingsContent
import unnamed.WalletSettingsState
import unnamed.WalletSettingsUiState
import unnamed.buildWalletSettingsContent
import unnamed.orFalse
import unnamed.toAnalyticsValue
import unnamed.toVerificationFlowArgs
import unnamed.valueOrNull
import unnamed.walletTypeOf

/**
 * The initial state comes from the lambda passed to FxViewModel, and every write below goes
 * through mutableState.update.
 */
@Suppress("LongParameterList")
public class WalletSettingsViewModel(
    val walletStatusUseCase: VerificationRepository,
    val requestDataSource: AccountFetcher,
    val profileRepository: SettingsRepository,
    val partnershipUseCase: CurrencyUseCase,
    val walletRegistrationUseCase: CreateWalletUseCase,
    val deviceIdProvider: DeviceIdProvider,
    val partnershipListLoader: PartnershipsUseCase,
    val partnershipMapper: PartnershipMapper,
    val verificationService: RiskWarningUseCase,
    val riskCheckService: KycUseCase,
    val accountLoader: ClientInfoUseCase,
    val tradingAccountLoader: TradingAccountUseCase,
    val spanishDisclaimerChecker: SpanishDisclaimerUseCase,
    val uiEffects: AnalyticsTracker,
    val formatter: LeverageFormatter,
    val resourceProvider: StringResolver,
    val navigator: WalletNavigator,
    viewModelScope: CoroutineScope,
) : FxViewModel<WalletSettingsUiState, WalletSettingsState, WalletSettingsAction>(
    viewModelScope,
    { WalletSettingsState() }
) {

    // Carries one-off signals such as ShowRequiredCheckboxError, which are sent once rather than
    // kept in the state that reduce reads.
    val effects: EffectChannel = EffectChannel(viewModelScope)

    // Set by registerWallet and read by createWallet right after that call returns, to decide
    // whether to continue or to stop loading.
    private var walletRegistered = false

    init {
        // Loading starts as soon as the view model is built, so the screen fills without any
        // event.
        viewModelScope.launch {
            loadUserData()
        }
    }

    // Called by verifyIdentity; it only upgrades the status to Passed when the re-fetched
    // assessment passed, and a failure or a not-passed assessment leaves the state as it is.
    suspend fun markPassed() {
        val result = walletStatusUseCase.getAppropriateness(true)
        if (result is Success) {
            if (result.value.assessment?.isPassed == true) {
                mutableState.update { it.copy(appropriatenessStatus = AppropriatenessStatus.Passed) }
            }
        }
    }

    // check returns a Result: a failure replaces the whole stack with the auth activity, a
    // VerificationRequired success opens the verification flow with arguments derived from it, and
    // any other success navigates nowhere.
    suspend fun openVerificationFlow() {
        mutableState.update { it.copy(step = WalletCreationStep.LegalChecks) }
        val result = riskCheckService.check()
        if (result.exceptionOrNull() != null) {
            // The legal checks could not be loaded: restart from the auth screen
            val authArgs = AuthMainArgs(true)
            navigator.router.newRootScreen(
                ActivityScreen("AuthMain") { context -> AuthMainActivity.intent(context, authArgs) }
            )
        }
        // The failure branch above does not return, but a Result is either a failure or a success,
        // so only one branch runs.
        if (result.isSuccess) {
            val checkResult = result.getOrNull()
            if (checkResult is VerificationRequired) {
                val args = checkResult.toVerificationFlowArgs()
                navigator.router.navigateTo(
                    FragmentScreen("VerificationFlow") { VerificationFlowFragment.newInstance(args, false, null) }
                )
            }
        }
    }

    // Example: currency "usd" with offered EUR and USD selects "USD" in the config's spelling,
    // while "gbp" falls back to defaultCurrency.
    suspend fun registerWallet(currency: String, config: WalletConfig) {
        // Prefer the offered currency that matches the selection, otherwise the default one
        val selectedCurrency = config.currencies.firstOrNull { it.equals(currency, ignoreCase = true) }
            ?: config.defaultCurrency
        val accountType = config.accountType
        val leverage = config.leverage
        val result = walletRegistrationUseCase.createWallet(
            accountType,
            leverage,
            selectedCurrency,
            null,
            deviceIdProvider.get()
        )
        walletRegistered = result is Success
        if (result is Success) {
            val walletType = walletTypeOf(accountType).analyticsName().lowercase(Locale.ROOT)
            val created = true.toAnalyticsValue()
            val formattedLeverage = formatter.format(leverage)
            uiEffects.track(WalletCreatedEvent(walletType, accountType, created, formattedLeverage, selectedCurrency))
        }
        if (result is Failure) {
            uiEffects.track(WalletCreationFailedEvent(result.error.message))
        }
    }

    // isLoading was set by submitWallet and is cleared here only when the config fetch or the
    // registration fails; on success it is left for the later navigation steps.
    suspend fun createWallet(currency: String) {
        val repository = requestDataSource.repository
        val deviceId = requestDataSource.deviceIdProvider.get()
        val result = repository.api.getWalletConfig(deviceId)
        if (result is Success) {
            registerWallet(currency, result.value)
            if (!walletRegistered) {
                mutableState.update { it.copy(isLoading = false) }
                return
            }
            // The step is written just before the when reads it, so this path continues into
            // checkSpanishDisclaimer.
            mutableState.update { it.copy(step = WalletCreationStep.CheckSpanishDisclaimer) }
            when (mutableState.value.step) {
                WalletCreationStep.CheckSpanishDisclaimer -> checkSpanishDisclaimer()
                WalletCreationStep.ShowPartnershipPopUp -> loadPartnerships()
                WalletCreationStep.LegalChecks -> openVerificationFlow()
            }
        }
        if (result is Failure) {
            mutableState.update { it.copy(isLoading = false) }
        }
    }

    // Stores the currency choice before creating the wallet; a failed selection only clears
    // loading.
    suspend fun submitWallet(currency: String) {
        mutableState.update { it.copy(isLoading = true) }
        val result = partnershipUseCase.selectCurrency(currency)
        if (result is Success) {
            createWallet(currency)
        }
        if (result is Failure) {
            mutableState.update { it.copy(isLoading = false) }
        }
    }

    // Loading stays on until refreshStatus clears it, or is cleared here if the settings call
    // fails.
    suspend fun loadUserData() {
        mutableState.update { it.copy(isLoading = true) }
        val result = profileRepository.repository.api.getWalletSettings()
        if (result is Success) {
            val settings = result.value
            mutableState.update {
                it.copy(
                    availableCurrencies = settings.availableCurrencies,
                    currency = settings.currency
                )
            }
            refreshStatus()
        }
        if (result is Failure) {
            mutableState.update { it.copy(isLoading = false) }
        }
    }

    // For the four listed entities, loading is cleared, the finished screen opens, and the method
    // returns before the verification flow. Any other entity, including a missing clientInfo,
    // opens the partnership screen when asked and then continues to openVerificationFlow.
    suspend fun navigateToRegistrationFinished(
        partnershipCode: String?,
        showPartnership: Boolean,
    ) {
        val entity = mutableState.value.clientInfo?.entity
        when (entity) {
            LegalEntity.Bahamas,
            LegalEntity.Mauritius,
            LegalEntity.SouthAfrica,
            LegalEntity.Seychelles -> {
                mutableState.update { it.copy(isLoading = false) }
                // The pop-up is chained on top only when showPartnership is true and a code
                // exists; with showPartnership false, any code is dropped.
                val popUpCode = if (showPartnership) partnershipCode else null
                val finishedScreen = FragmentScreen("RegistrationFinished") {
                    RegistrationFinishedFragment.newInstance(entity)
                }
                val router = navigator.router
                if (popUpCode == null) {
                    router.navigateTo(finishedScreen)
                } else {
                    router.newChain(
                        finishedScreen,
                        FragmentScreen("PopUpPartnership") { PartnershipPopUpFragment.newInstance(popUpCode) }
                    )
                }
                return
            }

            else -> {
                if (showPartnership) {
                    navigator.openPartnership(partnershipCode)
                }
            }
        }
        openVerificationFlow()
    }

    // If either load gives no value, only loading is cleared. Otherwise both are stored, with a
    // missing appropriateness status becoming Unknown, and applyValidation may refine them.
    suspend fun refreshStatus() {
        val clientInfo = accountLoader.load(true).valueOrNull()
        val tradingAccount = tradingAccountLoader.load(false).valueOrNull()
        if (clientInfo == null || tradingAccount == null) {
            mutableState.update { it.copy(isLoading = false) }
            return
        }
        mutableState.update {
            it.copy(
                isLoading = false,
                clientInfo = clientInfo,
                appropriatenessStatus = clientInfo.appropriatenessStatus ?: AppropriatenessStatus.Unknown,
                riskWarningAccepted = tradingAccount.riskWarningAccepted
            )
        }
        // Only a riskWarningAccepted of false sends the error here; null instead makes reduce show
        // the risk warning content.
        if (mutableState.value.riskWarningAccepted == false &&
            mutableState.value.appropriatenessStatus == AppropriatenessStatus.PassedWithRisk
        ) {
            effects.send(ShowRequiredCheckboxError)
        }
        applyValidation(clientInfo, tradingAccount)
    }

    suspend fun loadPartnerships() {
        // A failed load counts as an empty list, which the mapper turns into the show flag and the
        // code.
        val partnerships = partnershipListLoader.load().getOrNull() ?: emptyList()
        val (showPartnership, partnershipCode) = partnershipMapper.map(partnerships)
        mutableState.update { it.copy(step = WalletCreationStep.ShowPartnershipPopUp) }
        navigateToRegistrationFinished(partnershipCode, showPartnership)
    }

    // Loading takes precedence over everything, and showRiskWarning comes next. Example: not
    // loading, status PassedWithRisk and riskWarningAccepted null give RiskWarningContent, while
    // the same with false stays LoadingContent, as does an Unknown status without an accepted
    // warning.
    override fun reduce(state: WalletSettingsState): WalletSettingsUiState {
        val isLoading = state.isLoading
        val isRiskAcknowledged = state.isRiskAcknowledged
        val status = state.appropriatenessStatus
        val riskWarningAccepted = state.riskWarningAccepted
        var isButtonEnabled = true
        var content: WalletSettingsContent = LoadingContent
        if (!isLoading) {
            if (state.showRiskWarning) {
                content = RiskWarningContent(isRiskAcknowledged)
            } else if (riskWarningAccepted == true || status != AppropriatenessStatus.PassedWithRisk) {
                if (status == AppropriatenessStatus.Failed) {
                    // A Failed status still builds the form, passing false where Passed or an
                    // accepted risk warning passes true.
                    content = buildWalletSettingsContent(state, false, resourceProvider)
                } else if (riskWarningAccepted == true || status == AppropriatenessStatus.Passed) {
                    content = buildWalletSettingsContent(state, true, resourceProvider)
                }
            } else if (riskWarningAccepted == null) {
                content = RiskWarningContent(isRiskAcknowledged)
            }
        }
        // Only form content missing either checkbox disables the button; loading and risk warning
        // content keep it enabled.
        if (content is FormContent) {
            if (!content.isConsentAccepted || !content.isConfirmationAccepted) {
                isButtonEnabled = false
            }
        }
        return WalletSettingsUiState(content, isButtonEnabled)
    }

    override suspend fun handleEvent(event: WalletSettingsAction) {
        when (event) {
            is CurrencySelected -> {
                mutableState.update { it.copy(currency = event.currency) }
            }

            is ConsentChanged -> {
                mutableState.update { it.copy(isConsentChecked = event.isChecked) }
            }

            is ConfirmationChanged -> {
                mutableState.update { it.copy(isConfirmationChecked = event.isChecked) }
            }

            is RiskAcknowledgedChanged -> {
                mutableState.update { it.copy(isRiskAcknowledged = event.isChecked) }
            }

            ContinueClicked -> {
                // Without a selected currency the click is ignored and no error is shown.
                val currency = mutableState.value.currency ?: return
                val entity = mutableState.value.clientInfo?.entity
                // Some entities need the consent checkbox, the others need the confirmation checkbox
                val consentValid = !(entity in WalletConsents.entitiesRequiringConsent &&
                    !mutableState.value.isConsentChecked)
                val confirmationValid = entity in WalletConsents.entitiesExemptFromConfirmation ||
                    mutableState.value.isConfirmationChecked
                if (consentValid && confirmationValid) {
                    submitWallet(currency)
                } else {
                    effects.send(ShowRequiredCheckboxError)
                }
            }

            RiskConfirmClicked -> {
                // The server call is made only after the acknowledgement checkbox is ticked.
                if (!mutableState.value.isRiskAcknowledged) {
                    effects.send(ShowRequiredCheckboxError)
                } else {
                    verifyIdentity()
                }
            }
        }
    }

    // On success, markPassed may upgrade the status before the warning is hidden and marked
    // accepted, which makes reduce build the form; a failure only clears loading.
    suspend fun verifyIdentity() {
        mutableState.update { it.copy(isLoading = true) }
        val result = verificationService.repository.confirmRiskWarning(true)
        if (result is Success) {
            markPassed()
            mutableState.update { it.copy(isLoading = false, showRiskWarning = false, riskWarningAccepted = true) }
        }
        if (result is Failure) {
            mutableState.update { it.copy(isLoading = false) }
        }
    }

    // A failed check counts as not required. The step moves on before either branch, and when the
    // disclaimer screen opens, partnerships are not loaded here.
    suspend fun checkSpanishDisclaimer() {
        val isApplicable = spanishDisclaimerChecker.isRequired().valueOrNull().orFalse()
        mutableState.update { it.copy(step = WalletCreationStep.ShowPartnershipPopUp) }
        if (isApplicable) {
            navigator.router.navigateTo(
                FragmentScreen("SpanishDisclaimer") { SpanishDisclaimerFragment() }
            )
            return
        }
        loadPartnerships()
    }

    // Returns without changes unless the fetch with true succeeds, and a second fetch with false
    // supplies the assessment. When a test is available, a passed assessment keeps a Passed or
    // PassedWithRisk status along with the account's risk flag, and a not-passed one with
    // PassedWithRisk sets showRiskWarning. When no test is available and the assessment did not
    // pass, the failed acknowledgement screen replaces the current one if an entity is known.
    suspend fun applyValidation(
        clientInfo: ClientInfo,
        tradingAccount: TradingAccountInfo,
    ) {
        val appropriatenessResult = walletStatusUseCase.getAppropriateness(true)
        if (appropriatenessResult !is Success) {
            return
        }
        val appropriateness = appropriatenessResult.value
        // Reduces the second fetch to its assessment, keeping a Failure as is.
        val assessmentResult = when (val refreshed = walletStatusUseCase.getAppropriateness(false)) {
            is Success -> Success(refreshed.value.assessment)
            is Failure -> refreshed
        }
        if (appropriateness.test?.isAvailable == true) {
            val status = clientInfo.appropriatenessStatus ?: AppropriatenessStatus.Unknown
            if (assessmentResult is Success) {
                if (assessmentResult.value?.isPassed == true) {
                    val riskWarningAccepted = tradingAccount.riskWarningAccepted
                    if (status == AppropriatenessStatus.PassedWithRisk || status == AppropriatenessStatus.Passed) {
                        mutableState.update {
                            it.copy(appropriatenessStatus = status, riskWarningAccepted = riskWarningAccepted)
                        }
                    }
                } else if (status == AppropriatenessStatus.PassedWithRisk) {
                    mutableState.update { it.copy(showRiskWarning = true) }
                }
            }
        } else if (assessmentResult is Success) {
            // A null assessment counts as not passed here.
            if (assessmentResult.value?.isPassed != true) {
                val entity = mutableState.value.clientInfo?.entity
                if (entity != null) {
                    navigator.router.replaceScreen(
                        FragmentScreen("AppropriatenessFailedAck") {
                            AppropriatenessFailedAckFragment.newInstance(true, entity, emptyList())
                        }
                    )
                }
            }
        }
    }
}
