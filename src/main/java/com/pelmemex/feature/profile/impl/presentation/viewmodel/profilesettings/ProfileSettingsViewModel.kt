/*
 * Backs the profile settings screen: on construction it fills one shared state from several
 * loaders and two flows, and it turns each screen action into navigation, an analytics event or a
 * dialog change. Four suspend loaders run in separate coroutines, and each writes only its own
 * fields. The balance and config flows keep their fields in step for as long as the scope lives.
 * Every write goes through mutableState.update with copy, so concurrent writers don't drop each
 * other's fields. reduce reads and writes that same state, so actions that arrive before loading
 * finishes see default values.
 */
package com.pelmemex.feature.profile.impl.presentation.viewmodel.profilesettings

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AboutOpened
import unnamed.AnalyticsHelper
import unnamed.AnalyticsTracker4
import unnamed.AuthChecker
import unnamed.BackClicked
import unnamed.BalanceLoader
import unnamed.BankDetailsOpened
import unnamed.ConfigProvider
import unnamed.ConfigRepository
import unnamed.DialogDismissed
import unnamed.DialogHidden
import unnamed.DialogShown
import unnamed.DocumentsOpened
import unnamed.EnterInfoClicked
import unnamed.FeatureFlags
import unnamed.HelpCenterOpened
import unnamed.Launcher
import unnamed.LegalDocumentsOpened
import unnamed.LogoutClicked
import unnamed.LogoutDialogOpened
import unnamed.MyAccountsClicked
import unnamed.MyAccountsOpened
import unnamed.NavigationHolder
import unnamed.NotificationsOpened
import unnamed.OpenLiveAccountClicked
import unnamed.PrivacyAndSecurityClicked
import unnamed.PrivacyAndSecurityOpened
import unnamed.ProfileLoader
import unnamed.ProfileSettingsAction
import unnamed.ProfileSettingsItem
import unnamed.ProfileSettingsItemClicked
import unnamed.ProfileSettingsState
import unnamed.ProfileSettingsViewState
import unnamed.ProfileStrings
import unnamed.RegistrationStatus
import com.pelmemex.core.common.provider.ResourceProvider
import unnamed.SettingsClicked
import unnamed.SettingsRepository
import unnamed.SettingsStore
import unnamed.StringResolver
import unnamed.Success
import unnamed.UserRegionInfo
import profile.status.VerificationStatus

/**
 * Several collaborators are held as public properties, while balanceRepository and
 * configRepository are used only inside init. The base class gets a factory for the initial state
 * and a mapper that wraps that state into the view state.
 */
class ProfileSettingsViewModel(
    val profileRepository: BalanceLoader,
    val userRepository: SettingsRepository,
    balanceRepository: Launcher,
    val settingsStore: SettingsStore,
    configRepository: ConfigRepository,
    val router: NavigationHolder,
    val configProvider: ConfigProvider,
    val authChecker: AuthChecker,
    val resourceProvider: ResourceProvider,
    val userInfo: UserRegionInfo,
    val analyticsHelper: AnalyticsHelper,
    val effectChannel: AnalyticsTracker4,
    val stringFormatter: StringResolver,
    val errorMapper: FeatureFlags,
    val profileLoader: ProfileLoader,
) : SingleComponent<ProfileSettingsViewState, ProfileSettingsState, ProfileSettingsAction>(
    initialHolder = { ProfileSettingsState() },
    buildViewState = { ProfileSettingsViewState(it) },
) {

    // The four launches start together, so their completion order isn't fixed. None of them
    // depends on another, because each updates separate fields.
    init {
        viewModelScope.launch {
            loadProfileStatus()
        }

        viewModelScope.launch {
            refreshProfile()
        }

        viewModelScope.launch {
            loadUserInfo()
        }

        viewModelScope.launch {
            clearError()
        }

        // Null emissions are dropped, so the last non-null balance stays in state until a new one
        // arrives.
        balanceRepository.observe()
            .filterNotNull()
            .onEach { balance ->
                mutableState.update { it.copy(balance = balance) }
            }
            .launchIn(viewModelScope)

        // buffer(1) lets the config flow get one value ahead of the update that stores it.
        configRepository.config.map { it.isAuthEnabled }.buffer(1)
            .onEach { isEnabled ->
                mutableState.update { it.copy(isAuthenticationEnabled = isEnabled) }
            }
            .launchIn(viewModelScope)

        // The region key is "non-eu" only when isNonEu is true. Every other user loads "eu".
        val regionKey = if (userInfo.isNonEu) "non-eu" else "eu"
        perform { configProvider.load(regionKey) }
    }

    // Only checks whether a profile exists: a null result stores false, and any profile stores
    // true.
    suspend fun loadProfileStatus() {
        val profile = profileLoader.load()
        mutableState.update { it.copy(isProfileCreated = profile != null) }
    }

    // A non-Success result changes nothing, so showWorkingOnText and isSubAccount keep their
    // previous values.
    suspend fun refreshProfile() {
        val result = profileRepository.loadProfile()
        if (result is Success) {
            val profile = result.value

            val statusTypes = listOf(
                RegistrationStatus.Pending,
                RegistrationStatus.Completed,
                RegistrationStatus.VerifiedLimited,
            )
            // Example: a Pending status with an account number and a verification that isn't
            // Failed gives true. A status outside the list with a non-null number gives false.
            val hasPendingStatus = profile.status() in statusTypes
            // При неуспешной верификации не показываем, даже если статус подходит или номера нет
            val shouldShowWorkingOn = (hasPendingStatus || profile.accountNumber == null) &&
                profile.verificationStatus != VerificationStatus.Failed

            val isSubAccount = profile.details.isSubAccount

            mutableState.update { it.copy(showWorkingOnText = shouldShowWorkingOn, isSubAccount = isSubAccount) }
        }
    }

    // refresh = false is passed to getUser.
    suspend fun loadUserInfo() {
        val result = userRepository.getUser(refresh = false)
        if (result is Success) {
            val userProfile = result.value
            // Joins whichever name parts are present. First "Ann" with last "Lee" gives "Ann Lee",
            // first "Ann" with a null last name gives "Ann", and two null parts fall back to the
            // default user name string.
            val userName = listOfNotNull(userProfile.firstName, userProfile.lastName)
                .takeIf(List<String>::isNotEmpty)
                ?.joinToString(separator = " ")
                ?: stringFormatter.getString(ProfileStrings.defaultUserName())

            mutableState.update { it.copy(userName = userName) }
        }
    }

    // Despite its name, this only hides the dialog by setting DialogHidden. DialogDismissed reuses
    // it.
    fun clearError() {
        mutableState.update { it.copy(dialogState = DialogHidden) }
    }

    // Each branch either navigates through router, records an event through effectChannel.track,
    // changes dialogState, or does a combination of these. Where there is an event, it is tracked
    // before the navigation call.
    override suspend fun reduce(action: ProfileSettingsAction, state: ProfileSettingsViewState, holder: ProfileSettingsState) {
        when (action) {
            BackClicked -> {
                router.back()
            }
            OpenLiveAccountClicked -> {
                router.openLiveAccount()
            }
            MyAccountsClicked -> {
                // The count comes from store.state rather than the holder parameter and is
                // attached to the MyAccountsOpened event.
                val accountsCount = store.state.value.accountsCount
                effectChannel.track(MyAccountsOpened(accountsCount))
                router.openMyAccounts()
            }
            EnterInfoClicked -> {
                router.openEnterInfo()
            }
            is ProfileSettingsItemClicked -> {
                // This inner when has no else branch. Adding a ProfileSettingsItem value therefore
                // needs a matching branch here if the when is used exhaustively. Language and
                // Theme are the only items that navigate without tracking an event.
                when (action.item) {
                    ProfileSettingsItem.Documents -> {
                        effectChannel.track(DocumentsOpened)
                        router.openDocuments()
                    }
                    ProfileSettingsItem.BankDetails -> {
                        effectChannel.track(BankDetailsOpened)
                        router.openBankDetails()
                    }
                    ProfileSettingsItem.Notifications -> {
                        effectChannel.track(NotificationsOpened)
                        router.openNotifications()
                    }
                    ProfileSettingsItem.Language -> {
                        router.openLanguage()
                    }
                    ProfileSettingsItem.Theme -> {
                        router.openTheme()
                    }
                    ProfileSettingsItem.HelpCenter -> {
                        effectChannel.track(HelpCenterOpened)
                        router.openHelpCenter()
                    }
                    ProfileSettingsItem.LegalDocuments -> {
                        effectChannel.track(LegalDocumentsOpened)
                        router.openLegalDocuments()
                    }
                    ProfileSettingsItem.About -> {
                        effectChannel.track(AboutOpened)
                        router.openAbout()
                    }
                }
            }
            PrivacyAndSecurityClicked -> {
                effectChannel.track(PrivacyAndSecurityOpened)
                router.openPrivacyAndSecurity()
            }
            SettingsClicked -> {
                // When isEnabled() returns false, this action does nothing at all. When it returns
                // true, the dialog shows with true and that same value is saved.
                val isEnabled = authChecker.isEnabled()
                if (isEnabled) {
                    mutableState.update { it.copy(dialogState = DialogShown(isEnabled)) }

                    // Saving runs in its own coroutine, so reduce returns without waiting for the
                    // write to finish.
                    viewModelScope.launch {
                        settingsStore.save(isEnabled)
                    }
                }
            }
            DialogDismissed -> {
                clearError()
            }
            is LogoutClicked -> {
                // Logout uses the same DialogShown state as the settings branch, but with false.
                effectChannel.track(LogoutDialogOpened)
                mutableState.update { it.copy(dialogState = DialogShown(false)) }
            }
        }
    }
}
