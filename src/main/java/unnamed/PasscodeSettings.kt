package unnamed

import android.content.Context
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.screen.ScreenKeyResolver
import com.pelmemex.core.common.datastore.SecurePreferences
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel.SettingsPasscodeEditViewModel
import com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel.SettingsPasscodeViewModel
import java.io.Serializable
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

// The newer passcode settings (SettingsPasscodeFragment) and passcode entry (SettingsPasscodeEditFragment), with their
// view models' states and events; the passcode is kept by the app's passcode manager (PasscodeManagerImpl).

/** What a view model starts from: its first state. */
interface StateSetupOf<State> {
    fun initialState(): State
}

/** The preferences that the passcode store keeps its values in. */
class PasscodeStoreSettings(val preferences: SecurePreferences)

/** The passcode and the biometric unlock flag, under the names the newer passcode screens use. */
interface PasscodeStore : PasscodeManager {
    val settings: StateFlow<PasscodeStoreSettings>
    suspend fun isPasscodeEnabled(): Boolean = passCodeEnabled() == true
    suspend fun isBiometricEnabled(): Boolean = isAllowFingerprint() == true
    suspend fun setPasscode(code: String?) = putCode(code)
    suspend fun setBiometricEnabled(enabled: Boolean) = putAllowFingerprint(enabled)
}

/** One string preference of [preferences]. */
class StringPreference(private val preferences: SecurePreferences, private val key: String) {
    suspend fun get(): String? = preferences.get(key)
}

fun stringPreference(preferences: SecurePreferences, key: String) = StringPreference(preferences, key)

/** The device's biometric unlock: whether it has one, and a prompt on the shown activity. */
class BiometricHelper(private val context: Context) {
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    fun isAvailable() = BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    /** True once the user passes the prompt; false when it fails or no activity is shown. */
    suspend fun authenticate(): Boolean {
        val activity = ForegroundActivity.activity as? FragmentActivity ?: return false
        return suspendCancellableCoroutine { done ->
            val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    if (done.isActive) done.resume(true)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (done.isActive) done.resume(false)
                }
            })
            prompt.authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(activity.getString(resources.ResourceStrings.fingerprint_dialog_title))
                    .setNegativeButtonText(activity.getString(resources.ResourceStrings.cancel))
                    .build(),
            )
        }
    }
}

/** The router that the login and security screens move on. */
class LoginSecurityNavigator(val router: ScreenKeyResolver)

enum class PasscodeEditMode : Serializable { SetupFromCreateAccount, SetupFromPasscodeSettings, Change }

data class PasscodeState(
    val passcodeEnabled: Boolean = false,
    val biometricAvailable: Boolean = false,
    val biometricEnabled: Boolean = false,
    val loaded: Boolean = false,
)

data class PasscodeViewState(val passcodeEnabled: Boolean, val biometricAvailable: Boolean, val biometricEnabled: Boolean)

sealed interface PasscodeEvent {
    data object Back : PasscodeEvent
    data class PasscodeSwitch(val enabled: Boolean) : PasscodeEvent
    data class BiometricSwitch(val enabled: Boolean) : PasscodeEvent
    data object ChangePasscode : PasscodeEvent
    data object Refresh : PasscodeEvent
}

/** The passcode settings start unloaded; their screen asks for a refresh. */
class SettingsPasscodeSetup(
    passcodeStore: PasscodeStore,
    biometricHelper: BiometricHelper,
) : StateSetupOf<PasscodeState> {
    override fun initialState() = PasscodeState()
}

enum class PasscodeAction { Create, Update }

/** The steps of the passcode entry: the current passcode (Confirm), a new one (Action), the new one again (Enter). */
sealed interface PasscodeEditStep {
    data class Action(val action: PasscodeAction) : PasscodeEditStep
    data object Enter : PasscodeEditStep
    data object Confirm : PasscodeEditStep
}

data class PasscodeEditState(
    val steps: List<PasscodeEditStep>,
    val input: String = "",
    val attempts: Int = 1,
    val passcode: String = "",
)

data class PasscodeEditViewState(val step: PasscodeEditStep, val input: String)

sealed interface PasscodeEditEvent {
    data class Input(val value: String) : PasscodeEditEvent
    data object Back : PasscodeEditEvent
}

sealed interface PasscodeEditEffect {
    data class ShowMessage(val text: String) : PasscodeEditEffect
}

/** A change starts from the current passcode; a setup from the new one. */
class ViewModelSetup(private val mode: PasscodeEditMode) : StateSetupOf<PasscodeEditState> {
    override fun initialState() = PasscodeEditState(
        listOf(if (mode == PasscodeEditMode.Change) PasscodeEditStep.Confirm else PasscodeEditStep.Action(PasscodeAction.Create)),
    )
}

@Composable
fun PasscodeScreen(modifier: Modifier = Modifier) {
    val model: SettingsPasscodeViewModel = viewModel()
    LaunchedEffect(model) { model.dispatch(PasscodeEvent.Refresh) }
    val state by model.uiStateFlow.collectAsState()
    Column(modifier) {
        Row(Modifier.padding(8.dp)) {
            Text("passcode")
            Switch(state.passcodeEnabled, { model.dispatch(PasscodeEvent.PasscodeSwitch(it)) }, Modifier.testTag("passcode"))
        }
        if (state.passcodeEnabled) {
            if (state.biometricAvailable) Row(Modifier.padding(8.dp)) {
                Text("biometric")
                Switch(state.biometricEnabled, { model.dispatch(PasscodeEvent.BiometricSwitch(it)) }, Modifier.testTag("biometric"))
            }
            Text("changePasscode", Modifier.testTag("changePasscode").clickable { model.dispatch(PasscodeEvent.ChangePasscode) }.padding(8.dp))
        }
    }
}

@Composable
fun PasscodeEditScreen(mode: PasscodeEditMode, modifier: Modifier = Modifier) {
    val model: SettingsPasscodeEditViewModel = viewModel()
    val state by model.uiStateFlow.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(model) {
        model.effects.collect { if (it is PasscodeEditEffect.ShowMessage) Toast.makeText(context, it.text, Toast.LENGTH_SHORT).show() }
    }
    val step = when (val current = state.step) {
        PasscodeEditStep.Confirm -> "currentPasscode"
        is PasscodeEditStep.Action -> if (current.action == PasscodeAction.Update || mode == PasscodeEditMode.Change) "newPasscode" else "createPasscode"
        PasscodeEditStep.Enter -> "repeatPasscode"
    }
    Column(modifier) {
        Text(step, Modifier.padding(8.dp).testTag("step"))
        // A fresh field per step: the model empties the input as it moves on, and a field kept over the steps would
        // drop the same four digits typed again at the repeat step as no change.
        key(state.step) { TextField(state.input, { model.dispatch(PasscodeEditEvent.Input(it)) }, Modifier.testTag("passcodeInput")) }
    }
}
