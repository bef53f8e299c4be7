package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import app.client.ChangeAuthTypeUseCase
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.ui.main.passcode.PasscodeFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.SettingsPasscodeEditFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.SettingsPasscodeFragment
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel.SettingsLoginSecurityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// The newer login and security screen (SettingsLoginSecurityFragment) with its view model's state, actions and the
// work its lambdas do: the e-mail second factor (ChangeAuthType, kept under "two-step-verification" as the older
// screen keeps it), the passcode (the app's passcode manager) and the password change.

/** Whether a user is signed in: the session check of the newer screens. */
typealias CredentialsProvider = AuthChecker

sealed interface LoginSecurityAction
data object LoginSecurityBack : LoginSecurityAction
data object ChangePasswordClicked : LoginSecurityAction
data object PasscodeClicked : LoginSecurityAction
data object TwoFactorToggleClicked : LoginSecurityAction

/** A notice's title and text. */
interface NoticeContent
data class TextNoticeContent(val title: String, val body: String) : NoticeContent
class NoticeRequest(val content: NoticeContent)
class NoticeCommand(val request: NoticeRequest)

/** The module whose strings a text is read from. */
enum class ResourceModule { Trading }

object LoginSecurityStrings {
    val loggedInTitle = StringKey("loggedInTitle")
    val loggedInMessage = StringKey("loggedInMessage")
    val loggedOutTitle = StringKey("loggedOutTitle")
    val loggedOutMessage = StringKey("loggedOutMessage")
}

object Outcomes {
    fun <T> getOrNull(result: Result<T>): T? = result.getOrNull()
}

data class SecuritySettings(val twoFactorEnabled: Boolean)

/** The account's security settings: the e-mail second factor, changed on the server, and the passcode. */
class SecuritySettingsRepository(
    private val changeAuthType: ChangeAuthTypeUseCase,
    appStore: AppStore,
    private val passcodes: PasscodeManager,
) {
    private val settings = MutableStateFlow(SecuritySettings(appStore.getBoolean("two-step-verification")))
    val settingsFlow: StateFlow<SecuritySettings> = settings

    suspend fun isPasscodeEnabled() = passcodes.passCodeEnabled() == true

    /** True once the server has changed it (the use case then keeps the flag). */
    suspend fun setTwoFactorEnabled(enabled: Boolean): Boolean {
        val done = (changeAuthType(enabled) as? Either.Right)?.b == true
        if (done) settings.value = SecuritySettings(enabled)
        return done
    }
}

data class LoginSecurityState(
    val isTwoFactorEnabled: Boolean,
    val details: TextNoticeContent? = null,
    val isUpdating: Boolean = false,
)

data class LoginSecurityViewState(val isTwoFactorEnabled: Boolean, val details: TextNoticeContent?)

/** The first state: the second factor as last kept. */
class LoginSecurityStateFactory(
    @Suppress("UNUSED_PARAMETER") credentials: CredentialsProvider,
    private val repository: SecuritySettingsRepository,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : () -> LoginSecurityState {
    override fun invoke() = LoginSecurityState(repository.settingsFlow.value.twoFactorEnabled)
}

/** Each settings value: the second factor, and the session's details. */
internal class SecurityStateObserver(
    private val viewModel: SettingsLoginSecurityViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : suspend (SecuritySettings) -> Unit {
    override suspend fun invoke(settings: SecuritySettings) {
        val details = viewModel.buildSecurityInfo(viewModel.loginCredentials.isEnabled())
        viewModel.stateFlow.update { it.copy(isTwoFactorEnabled = settings.twoFactorEnabled, details = details) }
    }
}

/** Asks the server for the new second factor; a refused change puts the switch back. */
internal class TwoFactorUpdateJob(
    private val viewModel: SettingsLoginSecurityViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val done = viewModel.securitySettingsRepository.setTwoFactorEnabled(enabled)
        viewModel.stateFlow.update { it.copy(isTwoFactorEnabled = if (done) enabled else !enabled, isUpdating = false) }
    }
}

/** The settings screens that the login and security screen opens, by the tag its calls give. */
class SettingsScreenCreators(private val tag: Byte) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = when (tag.toInt()) {
        12 -> SettingsPasscodeFragment()
        16 -> changepassword.ui.ChangePasswordFragment()
        else -> throw IllegalArgumentException("no settings screen $tag")
    }
}

/** The passcode check that guards the passcode settings. */
class PasscodeAuthCreator(@Suppress("UNUSED_PARAMETER") tag: Byte, private val backPressEnabled: Boolean) :
    Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = PasscodeFragment.newInstance(backPressEnabled)
}

enum class PasscodeSetupMode { SetupFromLoginSecurity }

/** A new passcode's entry; once kept, the passcode settings show. */
class PasscodeEditCreator(@Suppress("UNUSED_PARAMETER") mode: PasscodeSetupMode, @Suppress("UNUSED_PARAMETER") tag: Byte) :
    Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment =
        SettingsPasscodeEditFragment.newInstance(PasscodeEditMode.SetupFromPasscodeSettings)
}

@Composable
fun LoginSecurityScreen(modifier: Modifier = Modifier) {
    val model: SettingsLoginSecurityViewModel = viewModel()
    val state by model.uiStateFlow.collectAsState()
    Column(modifier) {
        state.details?.let {
            Text(it.title, Modifier.padding(8.dp))
            Text(it.body, Modifier.padding(8.dp))
        }
        Text("changePassword", Modifier.testTag("changePassword").clickable { model.dispatch(ChangePasswordClicked) }.padding(8.dp))
        Text("passcode", Modifier.testTag("passcode").clickable { model.dispatch(PasscodeClicked) }.padding(8.dp))
        Row(Modifier.padding(8.dp)) {
            Text("twoStepVerification")
            Switch(state.isTwoFactorEnabled, { model.dispatch(TwoFactorToggleClicked) }, Modifier.testTag("twoFactor"))
        }
    }
}
