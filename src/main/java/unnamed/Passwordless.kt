/*
 * Runs the passwordless sign-in over a Retrofit service. SessionApi asks which sign-in to offer,
 * and PasswordlessViewModel then calls identify, request and verify in that order. Each success
 * clears the error and navigates onward, packing what the next call needs (identify token,
 * challenge id, login session id) into that screen's fragment arguments rather than keeping it in
 * view-model state. The e-mail and code screens share one shape: a text field, the view model's
 * error under it, and a button that starts the call. The last step stores the tokens and login,
 * loads the profile and only then resets navigation to the main screen.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.Screens
import app.screen.ScreenKeyResolver
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.direct.R
import com.pelmemex.direct.ui.auth.passwordless.channel.PasswordlessChannelFragment
import com.pelmemex.direct.ui.auth.passwordless.otp.PasswordlessOtpFragment
import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.passwordless.impl.presentation.channel.PasswordlessChannelViewModel
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import com.pelmemex.feature.auth.domain.repositories.BridgeLoginProfileRepository
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.pelmemex.shared.auth.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The sign-in that the app offers, and the passwordless sign-in's steps: identify the e-mail, send a code, check it. */
interface PasswordlessService {
    /**
     * Takes no body; only the answer's method field is read, by SessionApi.resolve.
     */
    @GET("api/v1/auth/method")
    suspend fun method(): Outcome<AuthMethodResponse, RemoteError<CommonErrorResponse>>

    /**
     * The body is a one-entry map with the trimmed e-mail; the identifyToken in the answer is what
     * request needs next.
     */
    @POST("api/v1/auth/passwordless/identify")
    suspend fun identify(@Body body: Map<String, String>): Outcome<IdentifyResponse, RemoteError<CommonErrorResponse>>

    /**
     * Takes the identifyToken and the channel's enum name (EMAIL or SMS); the challengeId it
     * returns is what verify checks the code against.
     */
    @POST("api/v1/auth/passwordless/request")
    suspend fun request(@Body body: Map<String, String>): Outcome<CodeRequestResponse, RemoteError<CommonErrorResponse>>

    /**
     * Takes the challengeId and the trimmed code; a success carries the access and refresh tokens
     * that open the session.
     */
    @POST("api/v1/auth/passwordless/verify")
    suspend fun verify(@Body body: Map<String, String>): Outcome<CodeVerifyResponse, RemoteError<CommonErrorResponse>>
}

/**
 * The method field is nullable; a missing value leads to the login form, as does any value other
 * than PASSWORDLESS.
 */
data class AuthMethodResponse(val method: String?)

/**
 * The channels arrive as names; the masked fields, loginSessionId and countryCode may be absent
 * and are passed on as empty strings.
 */
data class IdentifyResponse(
    val identifyToken: String,
    val channels: List<String>,
    val emailMasked: String?,
    val phoneMasked: String?,
    val loginSessionId: String?,
    val countryCode: String? = null,
)

/**
 * The expiresAt value is an absolute time that the code step gets unchanged.
 * PasswordlessRepository instead subtracts its clock's now, so expiresAt 1_000_000 at now 940_000
 * leaves 60_000 ms.
 */
data class CodeRequestResponse(val challengeId: String, val maskedDestination: String?, val expiresAt: Long)

data class CodeVerifyResponse(val token: String, val refreshToken: String)

/** The sign-in that the app offers: the login form (AccountFound) or the passwordless e-mail step. */
sealed interface AccountCheck
data object AccountFound : AccountCheck
data object PasswordlessAccount : AccountCheck

/**
 * Wraps the method call so that a failed request and an unexpected answer both fall back to the
 * login form.
 */
class SessionApi(private val service: PasswordlessService) {
    /** The server's answer decides; without one, the login form. */
    suspend fun resolve(): AccountCheck {
        val outcome = service.method()
        // The Success check comes first because an Error outcome has no data. The comparison is
        // exact and case-sensitive, so null, "passwordless" or any other string gives
        // AccountFound.
        return if (outcome is Outcome.Success && outcome.data.method == "PASSWORDLESS") PasswordlessAccount else AccountFound
    }
}

/** The channels that a one-time code can go to. */
enum class PasswordlessChannel { EMAIL, SMS }

/**
 * valueOf matches the exact enum name and throws IllegalArgumentException for anything else, so
 * "sms" or an empty string does not convert.
 */
fun String.paycordForm(): PasswordlessChannel = PasswordlessChannel.valueOf(this)

/** One passwordless step's calls; the server's message (or the network error text) shows on a failure. */
class PasswordlessViewModel(
    private val service: PasswordlessService,
    private val sessionManager: SessionManager,
    private val loginManager: LoginManager,
    private val passcodeManager: PasscodeManager,
    private val bridgeLoginProfileRepository: BridgeLoginProfileRepository,
    private val router: ScreenKeyResolver,
    private val networkError: String,
) : ViewModel() {
    // Holds the last failed call's message, or null. Each success clears it before navigating, and
    // every screen built on this view model shows it through PasswordlessError.
    val error = MutableStateFlow<String?>(null)

    // Uses the server's text only when the cause is a ResponseError holding a CommonErrorResponse
    // whose message is not null. A null cause, any other cause or a null message gives
    // networkError.
    private fun message(cause: Any?): String =
        ((cause as? ResponseError<*>)?.value as? CommonErrorResponse)?.message ?: networkError

    // The e-mail is trimmed both for the request and for the next screen's argument, so spaces
    // typed around it never reach the server or the channel step.
    fun identify(email: String) = viewModelScope.launch {
        when (val outcome = service.identify(mapOf("email" to email.trim()))) {
            is Outcome.Error -> error.value = message(outcome.cause)
            is Outcome.Success -> {
                error.value = null
                val data = outcome.data
                // The creator lambda builds the fragment when the router needs it. The channels
                // are copied into an ArrayList, which bundleOf can store as a Serializable, and
                // nullable answers go in as empty strings.
                router.navigateTo(FragmentScreen("passwordlessChannel") {
                    PasswordlessChannelFragment().apply {
                        arguments = bundleOf(
                            "arg_email" to email.trim(), "arg_identify_token" to data.identifyToken,
                            "arg_channels" to ArrayList(data.channels), "arg_phone_masked" to data.phoneMasked.orEmpty(),
                            "arg_email_masked" to data.emailMasked.orEmpty(), "arg_login_session_id" to data.loginSessionId.orEmpty(),
                            "arg_country_code" to data.countryCode.orEmpty(),
                        )
                    }
                })
            }
        }
    }

    // Only the token and the channel name are sent. The e-mail and loginSessionId just ride along
    // into the code step's arguments next to the new challengeId.
    fun requestCode(email: String, identifyToken: String, channel: PasswordlessChannel, loginSessionId: String) = viewModelScope.launch {
        when (val outcome = service.request(mapOf("identifyToken" to identifyToken, "channel" to channel.name))) {
            is Outcome.Error -> error.value = message(outcome.cause)
            is Outcome.Success -> {
                error.value = null
                val data = outcome.data
                // The arg_expires_at value is the server's expiresAt unchanged, as a Long, and the
                // channel is stored by its enum name.
                router.navigateTo(FragmentScreen("passwordlessOtp") {
                    PasswordlessOtpFragment().apply {
                        arguments = bundleOf(
                            "arg_email" to email, "arg_identify_token" to identifyToken, "arg_challenge_id" to data.challengeId,
                            "arg_selected_channel" to channel.name, "arg_masked_destination" to data.maskedDestination.orEmpty(),
                            "arg_expires_at" to data.expiresAt, "arg_login_session_id" to loginSessionId,
                        )
                    }
                })
            }
        }
    }

    /** A right code opens a session as the login does (tokens kept, profile loaded) and then the main screen. */
    fun verify(email: String, challengeId: String, code: String) = viewModelScope.launch {
        // The code is trimmed before sending, so a pasted code with surrounding spaces or a
        // newline is checked as the bare code.
        when (val outcome = service.verify(mapOf("challengeId" to challengeId, "code" to code.trim()))) {
            is Outcome.Error -> error.value = message(outcome.cause)
            is Outcome.Success -> {
                // The tokens, the auth type and the login e-mail are all stored before the profile
                // call. They stay stored if that call fails; then only the error changes and the
                // screen stays.
                sessionManager.setAccessToken(outcome.data.token)
                sessionManager.setRefreshToken(outcome.data.refreshToken)
                loginManager.setAuthType()
                passcodeManager.setLogin(email)
                // A success calls newRootScreen, which replaces the whole back stack with the main
                // screen, so back no longer returns to the sign-in steps.
                when (bridgeLoginProfileRepository.login()) {
                    is Outcome.Success -> router.newRootScreen(Screens.Main(MainDestinations.MainTabDestination(true)))
                    is Outcome.Error -> error.value = networkError
                }
            }
        }
    }
}

/**
 * Shared by the e-mail and code screens; it draws nothing while the error is null.
 */
@Composable
private fun PasswordlessError(viewModel: PasswordlessViewModel) {
    val error by viewModel.error.collectAsState()
    error?.let { Text(it) }
}

/** The passwordless sign-in's e-mail step. */
@Composable
fun PasswordlessEmailScreen() {
    // viewModel() returns the current ViewModelStoreOwner's instance, so the error flow outlives
    // recomposition and configuration changes.
    val viewModel: PasswordlessViewModel = viewModel()
    // The typed e-mail is kept by remember across recompositions only, and is read when the button
    // is pressed.
    var email by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.passwordlessEmailTitle))
        OutlinedTextField(value = email, onValueChange = { email = it }, singleLine = true)
        PasswordlessError(viewModel)
        // Each press launches its own identify coroutine with the field's current text.
        Button(onClick = { viewModel.identify(email) }) { Text(stringResource(R.string.passwordlessContinue)) }
    }
}

/**
 * The channel step: where the one-time code goes. It runs on [PasswordlessChannelViewModel], which the graph makes
 * from the fragment's arguments (the same values as these parameters).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PasswordlessChannelScreen(
    email: String,
    identifyToken: String,
    channels: List<PasswordlessChannel>,
    phoneMasked: String,
    emailMasked: String,
    loginSessionId: String,
) {
    // The screen renders this view model's uiStateFlow and dispatches events to it; the
    // composable's parameters are not read.
    val viewModel: PasswordlessChannelViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.passwordlessChannelTitle))
        Text(state.accountInput)
        (state.channels + state.disabledChannels).forEach { row ->
            val sms = row.item.code() == PasswordlessChannel.SMS.name
            Text(row.item.destination)
            // Selection is dispatched before submit, so the submit acts on the row just pressed. A
            // row whose isEnabled is false still shows but cannot be pressed.
            Button(enabled = row.isEnabled, onClick = { viewModel.dispatch(SelectItem(row.item)); viewModel.dispatch(SubmitEvent) }) {
                // The label depends only on whether the row's code equals SMS's enum name; any
                // other code gets the e-mail label.
                Text(stringResource(if (sms) R.string.passwordlessChannelSms else R.string.passwordlessChannelEmail))
            }
            // A resend button appears only for rows that have a resendLabel, and it can be pressed
            // while canResend is true.
            row.resendLabel?.let { label ->
                Button(enabled = row.canResend, onClick = { viewModel.viewModelScope.launch { viewModel.resendCode() } }) { Text(label) }
            }
        }
        // The message line shows only when input is not null.
        state.input?.let { Text(it) }
    }
}

/** The code step: the one-time code sent to [maskedDestination]. */
@Composable
fun PasswordlessOtpScreen(
    email: String,
    identifyToken: String,
    challengeId: String,
    selectedChannel: PasswordlessChannel,
    maskedDestination: String,
    expiresAt: Long,
    loginSessionId: String,
) {
    // This is the same view model type as the e-mail step, so verify failures show here through
    // the same error flow.
    val viewModel: PasswordlessViewModel = viewModel()
    var code by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.passwordlessOtpTitle))
        Text(maskedDestination)
        OutlinedTextField(value = code, onValueChange = { code = it }, singleLine = true)
        PasswordlessError(viewModel)
        // Sends the e-mail and the challengeId received as arguments with the field's text; verify
        // trims the code.
        Button(onClick = { viewModel.verify(email, challengeId, code) }) { Text(stringResource(R.string.passwordlessSignIn)) }
    }
}
