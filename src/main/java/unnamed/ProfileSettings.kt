package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.profile.impl.presentation.viewmodel.profilesettings.ProfileSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import profile.status.VerificationStatus

// The newer profile menu (ProfileSettingsFragment with ProfileSettingsViewModel), which the newer Home's profile
// button opens: the user's name, the wallet's balance, the menu's rows, and the logout and settings dialogs.

interface ProfileSettingsAction : Component.Action
data object OpenLiveAccountClicked : ProfileSettingsAction
data object MyAccountsClicked : ProfileSettingsAction
data object EnterInfoClicked : ProfileSettingsAction
data object PrivacyAndSecurityClicked : ProfileSettingsAction
data object SettingsClicked : ProfileSettingsAction
data object LogoutClicked : ProfileSettingsAction
data class ProfileSettingsItemClicked(val item: ProfileSettingsItem) : ProfileSettingsAction

enum class ProfileSettingsItem { Documents, BankDetails, Notifications, Language, Theme, HelpCenter, LegalDocuments, About }

// Its analytics events.
data class MyAccountsOpened(val accountsCount: Int)
data object DocumentsOpened
data object BankDetailsOpened
data object NotificationsOpened
data object HelpCenterOpened
data object LegalDocumentsOpened
data object AboutOpened
data object PrivacyAndSecurityOpened
data object LogoutDialogOpened

/** The menu's dialog: none, or shown (true for the settings one, false for logout). */
sealed interface ProfileDialogState
data object DialogHidden : ProfileDialogState
data class DialogShown(val isSettings: Boolean) : ProfileDialogState

/** What the menu holds beside what it shows: the count of the user's accounts. */
data class ProfileSettingsState(val accountsCount: Int = 0) : Component.ViewState

/** What the menu shows. */
data class ProfileSettingsViewState(
    val holder: ProfileSettingsState = ProfileSettingsState(),
    val userName: String = "",
    val balance: WalletBalanceResult? = null,
    val isAuthenticationEnabled: Boolean = false,
    val isProfileCreated: Boolean = false,
    val showWorkingOnText: Boolean = false,
    val isSubAccount: Boolean = false,
    val dialogState: ProfileDialogState = DialogHidden,
) : Component.ModelState

object ProfileStrings {
    fun defaultUserName() = "profileDefaultUserName"
}

/** The profile as the menu reads it: its registration and verification status and the wallet's account number. */
data class MenuProfile(private val profileStatus: Profile.Status?, val accountNumber: String?) {
    fun status(): RegistrationStatus? = when (profileStatus) {
        Profile.Status.Pending -> RegistrationStatus.Pending
        Profile.Status.Completed -> RegistrationStatus.Completed
        Profile.Status.VerifiedLimited -> RegistrationStatus.VerifiedLimited
        Profile.Status.Verified -> RegistrationStatus.Verified
        Profile.Status.Declined -> RegistrationStatus.Rejected
        Profile.Status.PendingTermination -> RegistrationStatus.Closed
        null -> null
    }

    val verificationStatus: VerificationStatus
        get() = when (profileStatus) {
            Profile.Status.Declined -> VerificationStatus.Failed
            Profile.Status.Verified -> VerificationStatus.Approved
            else -> VerificationStatus.Pending
        }

    // No answer of the tree's servers tells a sub-account apart.
    val details = Details(isSubAccount = false)

    data class Details(val isSubAccount: Boolean)
}

/** The user's profile, when one has been created. */
class ProfileLoader(private val profiles: ProfileRepository) {
    suspend fun load(): Profile? = (profiles.getProfile(true) as? Outcome.Success)?.data
}

/** Whether the user is served outside the EU (the EU market's authority is CySEC). */
class UserRegionInfo(private val profiles: ProfileRepository) {
    val isNonEu: Boolean get() = profiles.currentProfile.value?.authority != Authority.Cysec
}

class AnalyticsHelper

/** The app's configuration as the profile menu reads it: whether a passcode or biometric lock is on. */
class ConfigRepository(private val passcodes: PasscodeManager) {
    val config: Flow<AuthConfig> get() = passcodes.passcodeAndTouchIdEnabled.map { AuthConfig(it) }
}

data class AuthConfig(val isAuthEnabled: Boolean)

@Composable
fun ProfileSettings(modifier: Modifier = Modifier) {
    val model: ProfileSettingsViewModel = viewModel()
    val state by model.mutableState.collectAsState()
    Column(modifier) {
        Text("back", Modifier.clickable { model.action(BackClicked) }.padding(8.dp))
        Text(state.userName, Modifier.padding(8.dp))
        (state.balance as? WalletBalanceResult.Balance)?.let {
            Text(AmountFormatter.format(it.currency.orEmpty(), it.amount), Modifier.padding(8.dp))
        }
        if (state.showWorkingOnText) Text("profileWorkingOn", Modifier.padding(8.dp))
        if (!state.isProfileCreated) Text("enterInfo", Modifier.clickable { model.action(EnterInfoClicked) }.padding(8.dp))
        Text("myAccounts", Modifier.clickable { model.action(MyAccountsClicked) }.padding(8.dp))
        if (!state.isSubAccount) Text("openLiveAccount", Modifier.clickable { model.action(OpenLiveAccountClicked) }.padding(8.dp))
        ProfileSettingsItem.entries.forEach { item ->
            Text(item.name, Modifier.clickable { model.action(ProfileSettingsItemClicked(item)) }.padding(8.dp))
        }
        Text("privacyAndSecurity", Modifier.clickable { model.action(PrivacyAndSecurityClicked) }.padding(8.dp))
        if (state.isAuthenticationEnabled) Text("settings", Modifier.clickable { model.action(SettingsClicked) }.padding(8.dp))
        Text("logout", Modifier.clickable { model.action(LogoutClicked) }.padding(8.dp))
        (state.dialogState as? DialogShown)?.let { dialog ->
            Text(if (dialog.isSettings) "settingsDialog" else "logoutDialog", Modifier.padding(8.dp))
            Text("close", Modifier.clickable { model.action(DialogDismissed) }.padding(8.dp))
        }
    }
}
