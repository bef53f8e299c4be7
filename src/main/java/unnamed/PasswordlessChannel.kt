package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.direct.ui.auth.passwordless.otp.PasswordlessOtpFragment

/** A channel that the one-time code can go to: its [code] (EMAIL, SMS), where it goes, until when its code waits (ms). */
interface ChannelItem {
    fun code(): String
    fun expiresAt(): Long?
    fun isConfirmed(): Boolean
    val destination: String
}

/** A channel that the server offers for the identified account. */
data class ChannelOption(val channel: String, override val destination: String) : ChannelItem {
    override fun code() = channel
    override fun expiresAt(): Long? = null
    override fun isConfirmed() = true
}

/** A channel that the account does not have (no phone): listed apart, it can only ask the server again. */
data class DisabledChannel(val channel: String) : ChannelItem {
    override val destination: String get() = ""
    override fun code() = channel
    override fun expiresAt(): Long? = null
    override fun isConfirmed() = false
}

/** The channels of an identification: those offered, then the others of [PasswordlessChannel] as disabled. */
fun channelItems(offered: List<String>, phoneMasked: String, emailMasked: String): List<ChannelItem> =
    PasswordlessChannel.entries.map { channel ->
        if (channel.name in offered) {
            ChannelOption(channel.name, if (channel == PasswordlessChannel.SMS) phoneMasked else emailMasked)
        } else {
            DisabledChannel(channel.name)
        }
    }

data class ChannelRow(val item: ChannelItem, val isEnabled: Boolean, val canResend: Boolean, val resendLabel: String?)

/**
 * The channel step's state: the e-mail ([accountId]), the identification's token ([channelId]), its login session
 * ([balanceRaw]), the channels, the one chosen and the message shown ([input]).
 */
data class ChannelState(
    val accountId: String,
    val channelId: String,
    val channels: List<ChannelItem>,
    val accountInput: String,
    val countryCode: String,
    val balanceRaw: Any,
    val nowMs: Long,
    val selectedChannel: ChannelItem? = null,
    val verificationInProgress: Boolean = false,
    val input: String? = null,
) {
    /** A new identification of the same e-mail: its token and channels, with [input] as the message. */
    fun applyRequest(identify: IdentifyResponse, clock: Clock, input: String?): ChannelState = copy(
        channelId = identify.identifyToken,
        channels = channelItems(identify.channels, identify.phoneMasked.orEmpty(), identify.emailMasked.orEmpty()),
        selectedChannel = null,
        verificationInProgress = false,
        input = input,
        nowMs = clock.now(),
    )
}

data class ChannelViewState(
    val channels: List<ChannelRow>,
    val disabledChannels: List<ChannelRow>,
    val selectedChannel: ChannelItem?,
    val verificationInProgress: Boolean,
    val accountInput: String,
    val countryCode: String,
    val input: String?,
)

sealed interface ChannelEvent
data class SelectItem(val item: ChannelItem) : ChannelEvent
data object SubmitEvent : ChannelEvent
data object CopyEvent : ChannelEvent

/** Why the server refused a code: each shows its own message on the channel step. */
interface ChannelFailure
data object PendingVerification : ChannelFailure
data object WrongCode : ChannelFailure
data class TooManyAttempts(val blockedUntil: Long) : ChannelFailure
data object CodeExpired : ChannelFailure
data object NetworkFailure : ChannelFailure

/** A code sent: its challenge ([sessionToken]), when it was sent and how long it waits (ms). */
data class ChannelCode(val sessionToken: String, val expiresInMillis: Long, val createdAtMillis: Long)

/** The passwordless steps of the channel screen, on [PasswordlessService]. */
class PasswordlessRepository(
    private val service: PasswordlessService,
    private val clock: Clock,
    private val sessions: BalanceSource,
) {
    /** Identifies [email] again; its new login session goes out on [sessions]. */
    suspend fun request(email: String, loginSessionId: Any): SuccessOrFailure<IdentifyResponse, ChannelFailure> =
        when (val outcome = service.identify(mapOf("email" to email))) {
            is Outcome.Success -> {
                outcome.data.loginSessionId?.takeIf { it.isNotEmpty() && it != loginSessionId }?.let(sessions::send)
                Success(outcome.data)
            }
            is Outcome.Error -> Failure(failure(outcome.cause))
        }

    /** Sends a code on [channel] for the identification [identifyToken]. */
    suspend fun verify(identifyToken: String, channel: String, loginSessionId: Any): SuccessOrFailure<ChannelCode, ChannelFailure> =
        when (val outcome = service.request(mapOf("identifyToken" to identifyToken, "channel" to channel))) {
            is Outcome.Success -> {
                val now = clock.now()
                Success(ChannelCode(outcome.data.challengeId, outcome.data.expiresAt - now, now))
            }
            is Outcome.Error -> Failure(failure(outcome.cause))
        }

    private fun failure(cause: Any?): ChannelFailure {
        val error = (cause as? ResponseError<*>)?.value as? CommonErrorResponse
        return when (error?.code) {
            "IDENTIFY_TOKEN_EXPIRED" -> PendingVerification
            "WRONG_CODE" -> WrongCode
            "CODE_EXPIRED" -> CodeExpired
            "TOO_MANY_ATTEMPTS" -> TooManyAttempts(error.meta?.code?.toLongOrNull() ?: clock.now())
            else -> NetworkFailure
        }
    }
}

class RequestService(val repository: PasswordlessRepository)

class VerifyService(val repository: PasswordlessRepository)

/** Opens the code step for the code sent on [item]. */
class ChannelScreenArgs(
    private val login: String,
    private val phone: String,
    private val token: String,
    private val item: ChannelItem,
    private val expiresInMillis: Long,
    private val createdAtMillis: Long,
    private val balanceRaw: Any,
) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = PasswordlessOtpFragment().apply {
        arguments = bundleOf(
            "arg_email" to login, "arg_identify_token" to phone, "arg_challenge_id" to token,
            "arg_selected_channel" to item.code(), "arg_masked_destination" to item.destination,
            "arg_expires_at" to createdAtMillis + expiresInMillis, "arg_login_session_id" to balanceRaw.toString(),
        )
    }
}
