/*
 * Runs the login and security settings screen: it keeps two-factor state, reacts to security
 * settings changes, and routes users to the password and passcode screens. The initial state comes
 * from LoginSecurityStateFactory. A flow of repository settings is collected for the whole life of
 * the scope and passed to SecurityStateObserver. reduce exposes only the two-factor flag and
 * details to the view. A two-factor toggle first flips the flag in state, then runs the update job
 * on a background dispatcher.
 */
package com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.BalanceSource
import unnamed.ChangePasswordClicked
import unnamed.CoroutineDispatchers
import unnamed.CoroutineLauncher
import unnamed.CredentialsProvider
import unnamed.FlowLauncher
import unnamed.LimitsRepository
import unnamed.LoginSecurityAction
import unnamed.LoginSecurityBack
import unnamed.LoginSecurityNavigator
import unnamed.LoginSecurityState
import unnamed.LoginSecurityStateFactory
import unnamed.LoginSecurityStrings
import unnamed.LoginSecurityViewState
import unnamed.NoticeCommand
import unnamed.NoticeContent
import unnamed.NoticeRequest
import unnamed.OnEachFlow
import unnamed.Outcomes
import unnamed.PasscodeAuthCreator
import unnamed.PasscodeClicked
import unnamed.PasscodeEditCreator
import unnamed.PasscodeSetupMode
import unnamed.ResourceModule
import unnamed.SecuritySettingsRepository
import unnamed.SecurityStateObserver
import unnamed.SettingsScreenCreators
import unnamed.StringResolver
import unnamed.TextNoticeContent
import unnamed.TwoFactorToggleClicked
import unnamed.TwoFactorUpdateJob
import app.viewmodel2.ViewModelScope

internal class SettingsLoginSecurityViewModel(
    internal val securitySettingsRepository: SecuritySettingsRepository,
    internal val loginCredentials: CredentialsProvider,
    private val profileSource: LimitsRepository,
    private val stringResources: StringResolver,
    private val router: LoginSecurityNavigator,
    private val requestSender: BalanceSource,
    loginCredentialsSource: CredentialsProvider,
    viewModelScope: ViewModelScope
) : FxViewModel<LoginSecurityViewState, LoginSecurityState, LoginSecurityAction>(
    viewModelScope,
    LoginSecurityStateFactory(
        loginCredentialsSource,
        securitySettingsRepository,
        17.toByte(),
    ),
) {

    init {
        val settingsFlow = securitySettingsRepository.settingsFlow
        // The observer gets this view model, so it can update state whenever the settings flow
        // emits.
        val observer = SecurityStateObserver(this, null, 26.toByte())
        // Collection runs in viewModelScope, so it ends when that scope is cancelled.
        FlowLauncher.launchIn(
            OnEachFlow(
                settingsFlow,
                observer,
                3.toByte(),
            ),
            viewModelScope,
        )
    }

    private suspend fun sendChangeRequest(lastSession: NoticeContent) {
        // The content is wrapped in a NoticeRequest, then in a NoticeCommand, and sent through
        // requestSender.
        val request = NoticeCommand(
            NoticeRequest(
                lastSession,
            )
        )
        requestSender.send(request)
    }

    /**
     * isUpdating is not passed to the view state, so the view cannot tell that an update is in
     * progress.
     */
    override fun reduce(state: LoginSecurityState): LoginSecurityViewState =
        LoginSecurityViewState(state.isTwoFactorEnabled, state.details)

    override suspend fun handleEvent(action: LoginSecurityAction) {
        when (action) {
            LoginSecurityBack -> router.router.exit()
            ChangePasswordClicked -> router.router.navigateTo(
                FragmentScreen(
                    "SettingsPassword",
                    fragmentCreator = SettingsScreenCreators(
                        16.toByte(),
                    )
                )
            )

            PasscodeClicked -> openPasscodeFlow()
            TwoFactorToggleClicked -> toggleTwoFactor()
        }
    }

    internal suspend fun buildSecurityInfo(isLogged: Boolean): TextNoticeContent {
        // Logged-out users get fixed strings, and no profile load is made.
        if (!isLogged) {
            ResourceModule.Trading
            val tradingTitle = stringResources.getString(LoginSecurityStrings.loggedOutTitle.value)
            val tradingBody = stringResources.getString(LoginSecurityStrings.loggedOutMessage.value)

            return TextNoticeContent(
                tradingTitle,
                tradingBody,
            )
        }

        // If the profile load fails or has no email, an empty string is used. The message is still
        // built, just with a blank email.
        val email = Outcomes.getOrNull(profileSource.load(false))
            ?.email
            .orEmpty()

        ResourceModule.Trading
        val fundingTitle = stringResources.getString(LoginSecurityStrings.loggedInTitle.value)

        val fundingBody = stringResources.getString(
            LoginSecurityStrings.loggedInMessage.value,
            email
        )

        return TextNoticeContent(
            fundingTitle,
            fundingBody,
        )
    }

    private suspend fun openPasscodeFlow() {
        // An enabled passcode must be checked first, so the user has to authenticate before
        // changing it.
        if (securitySettingsRepository.isPasscodeEnabled()
        ) {
            // newChain pushes both screens in order, so PasscodeAuthMain ends up on top and
            // SettingsPasscode lies beneath it, reached after authentication or by going back.
            router.router.newChain(
                FragmentScreen(
                    "SettingsPasscode",
                    fragmentCreator = SettingsScreenCreators(
                        12.toByte(),
                    )
                ),
                FragmentScreen(
                    "PasscodeAuthMain",
                    fragmentCreator = PasscodeAuthCreator(
                        4.toByte(),
                        true,
                    )
                )
            )
        } else {
            // With no passcode yet, the user goes straight to the edit screen in the
            // setup-from-login-security mode.
            router.router.navigateTo(
                FragmentScreen(
                    "SettingsPasscodeEdit",
                    fragmentCreator = PasscodeEditCreator(
                        PasscodeSetupMode.SetupFromLoginSecurity,
                        19.toByte(),
                    )
                )
            )
        }
    }

    private suspend fun toggleTwoFactor() {
        val currentState = stateFlow.value
        // Ignore taps while a previous change is still being applied
        if (currentState.isUpdating) return
        // The new value comes from the state read above. For example, with isTwoFactorEnabled
        // false the new value is true, and the job below receives true.
        val newValue = !currentState.isTwoFactorEnabled

        // The flag is flipped at once and isUpdating is set in the same compare-and-set, which
        // makes later taps return early. Copying from previous keeps any fields that changed
        // concurrently.
        while (true) {
            val previous = stateFlow.value
            if (stateFlow.compareAndSet(
                    previous,
                    previous.copy(
                        isTwoFactorEnabled = newValue,
                        isUpdating = true,
                    )
                )
            ) break
        }

        // withContext suspends until TwoFactorUpdateJob finishes on the background dispatcher, so
        // this method returns only after the update has been applied.
        CoroutineLauncher.withContext(
            CoroutineDispatchers.background,
            TwoFactorUpdateJob(
                this,
                newValue,
                null,
            )
        )
    }

}
