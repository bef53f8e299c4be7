/*
 * Drives a screen that lists verification channels, shows each one's resend countdown, and submits
 * the selected channel's code. State lives in a single ChannelState, and reduce turns it into
 * ChannelViewState rows. A one-second ticker refreshes nowMs, and a balance stream refreshes
 * balanceRaw. User events select a channel, verify its code, check the clipboard or exit. A
 * successful verify navigates on with the session data, and a failure writes a message into the
 * input field, or requests a fresh code if verification is still pending.
 */
package com.pelmemex.feature.passwordless.impl.presentation.channel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker4
import unnamed.AnalyticsEvent
import unnamed.BackEvent
import unnamed.BalanceSource
import unnamed.ChannelEvent
import unnamed.ChannelItem
import unnamed.ChannelRow
import unnamed.ChannelScreenArgs
import unnamed.ChannelState
import unnamed.ChannelViewState
import unnamed.Clock
import unnamed.CodeExpired
import unnamed.CopyEvent
import unnamed.DisabledChannel
import unnamed.ErrorStrings
import unnamed.Failure
import unnamed.FlowLauncher
import unnamed.Navigation
import unnamed.NetworkFailure
import unnamed.PendingVerification
import unnamed.RequestService
import unnamed.SelectItem
import unnamed.SubmitEvent
import unnamed.Success
import unnamed.StringResolver
import unnamed.StringResource
import unnamed.TooManyAttempts
import unnamed.VerifyService
import app.viewmodel2.ViewModelScope
import unnamed.WrongCode

/**
 * The constructor arguments only seed the initial ChannelState, with nowMs taken from the clock at
 * creation; later changes go through stateFlow.
 */
class PasswordlessChannelViewModel(
    accountId: String,
    channelId: String,
    channels: List<ChannelItem>,
    accountInput: String,
    countryCode: String,
    balanceRaw: String,
    private val requestService: RequestService,
    private val verifyService: VerifyService,
    private val stringProvider: StringResolver,
    private val analytics: AnalyticsTracker4,
    private val navigation: Navigation,
    private val clock: Clock,
    balanceSource: BalanceSource,
    scope: ViewModelScope,
) : FxViewModel<ChannelViewState, ChannelState, ChannelEvent>(
    viewModelScope = scope,
    initialState = {
        ChannelState(
            accountId = accountId,
            channelId = channelId,
            channels = channels,
            accountInput = accountInput,
            countryCode = countryCode,
            balanceRaw = balanceRaw,
            nowMs = clock.now()
        )
    }
) {

    init {
        // A null balance from the source is stored as an empty string, so balanceRaw in state is
        // never null.
        FlowLauncher.collectIn(balanceSource.balance, scope) { balanceRawNew ->
            updateState { copy(balanceRaw = balanceRawNew ?: "") }
        }
        // This loop never ends by itself and stops only when the scope is cancelled. Each tick
        // changes nowMs, which makes reduce recompute every countdown.
        viewModelScope.launch {
            while (true) {
                updateState { copy(nowMs = clock.now()) }
                clock.delay(1000)
            }
        }
    }

    fun updateInput(input: String) {
        // Error messages are also shown through this method, so any message written here ends the
        // in-progress state as well.
        stateFlow.update { it.copy(verificationInProgress = false, input = input) }
    }

    override fun reduce(state: ChannelState): ChannelViewState {
        val mapped = state.channels.map { channel ->
            val expiresAtMs = channel.expiresAt()
            // remainingMs is null when the channel has no expiry and negative once the expiry has
            // passed.
            val remainingMs = expiresAtMs?.let { it - state.nowMs }
            val isExpired = channel.isConfirmed() || (remainingMs != null && remainingMs <= 0)
            // A row is enabled only when it is confirmed or its timer has run out. While a
            // verification runs, only the selected channel keeps that.
            val isEnabled = isExpired && !(state.verificationInProgress && channel != state.selectedChannel)

            ChannelRow(
                item = channel,
                isEnabled = isEnabled,
                canResend = !isExpired,
                resendLabel = when {
                    // Confirmed channels get no label, channels without an expiry get the
                    // resend-now text, and a timer that has reached zero gets no label.
                    channel.isConfirmed() -> null
                    remainingMs == null -> stringProvider.resolve(StringResource.resendNow)
                    // Example: 3,725,000 ms left splits into 1 h, 2 min, 5 s, and padding gives
                    // "01:02:05".
                    remainingMs > 0 -> stringProvider.resolve(
                        StringResource.resendTimer,
                        remainingMs.coerceAtLeast(0).milliseconds.toComponents { hours, minutes, seconds, _ ->
                            listOf(hours, minutes % 60, seconds % 60).joinToString(separator = ":") {
                                it.toString().padStart(2, '0')
                            }
                        }
                    )

                    else -> null
                }
            )
        }

        // DisabledChannel items go into their own list; all other rows stay in channels.
        val (disabledChannlels, channels) = mapped.partition { it.item is DisabledChannel }
        return ChannelViewState(
            channels = channels,
            disabledChannels = disabledChannlels,
            selectedChannel = state.selectedChannel,
            verificationInProgress = state.verificationInProgress,
            accountInput = state.accountInput,
            countryCode = state.countryCode,
            input = state.input
        )
    }

    override suspend fun handleEvent(event: ChannelEvent) {
        when (event) {
            is SelectItem -> stateFlow.update { it.copy(selectedChannel = event.item) }
            SubmitEvent -> {
                // Submit is ignored until a channel has been selected.
                val item = stateFlow.value.selectedChannel ?: return
                verifyCode(item)
            }
            CopyEvent -> {
                analytics.track(AnalyticsEvent(stateFlow.value.selectedChannel, 12))
                // Moves on only if the clipboard holds the text from textSource; otherwise the
                // clipboard error string is put into the input field.
                if (navigation.clipboard.contains(navigation.textSource.text())) {
                    navigation.goNext()
                } else {
                    updateInput(stringProvider.resolve(ErrorStrings.clipboardEmpty))
                }
            }
            BackEvent -> navigation.router.exit()
        }
    }

    suspend fun resendCode() {
        // Input is cleared before the request; requestCode then sets the final input and flag.
        stateFlow.update { it.copy(verificationInProgress = true, input = null) }
        requestCode(null)
    }

    suspend fun verifyCode(item: ChannelItem) {
        // The snapshot is taken before the flag changes, so channelId and balanceRaw come from
        // state as it was at submit.
        val state = stateFlow.value
        stateFlow.update { it.copy(verificationInProgress = true) }
        val result = verifyService.repository.verify(state.channelId, item.code(), state.balanceRaw)

        if (result is Success) {
            analytics.track(AnalyticsEvent(item, 19))
            navigation.router.navigateTo(
                FragmentScreen(
                    fragmentCreator = ChannelScreenArgs(
                        login = state.accountId,
                        phone = state.channelId,
                        token = result.value.sessionToken,
                        item = item,
                        expiresInMillis = result.value.expiresInMillis,
                        createdAtMillis = result.value.createdAtMillis,
                        balanceRaw = state.balanceRaw
                    )
                )
            )
            // The flag is reset only after navigation has been requested.
            stateFlow.update { it.copy(verificationInProgress = false) }
        }

        if (result is Failure) {
            analytics.track(AnalyticsEvent(item, result.value))
            when (result.value) {
                is PendingVerification -> {
                    // A pending result triggers a new code request, and the pending message
                    // becomes the input once that request finishes.
                    requestCode(stringProvider.resolve(StringResource.verifyPending))
                }
                is WrongCode -> {
                    updateInput(stringProvider.resolve(StringResource.verifyWrongCode))
                }
                is TooManyAttempts -> {
                    val error = result.value as TooManyAttempts
                    // Integer division rounds down. Example: 150,000 ms left gives 2 minutes, and
                    // 30,000 ms gives 0, which maxOf raises to 1.
                    val minutes = (error.blockedUntil - clock.now()) / (60 * 1000)
                    updateInput(stringProvider.resolve(StringResource.tooManyAttempts, maxOf(minutes, 1L)))
                }
                is CodeExpired -> {
                    updateInput(stringProvider.resolve(StringResource.codeExpired))
                }
                is NetworkFailure -> {
                    updateInput(stringProvider.resolve(StringResource.networkError))
                }
            }
        }
    }

    suspend fun requestCode(input: String?) {
        val state = stateFlow.value
        // The account id is trimmed before the request, but the stored accountId is left
        // unchanged.
        val result = requestService.repository.request(state.accountId.trim(), state.balanceRaw)

        if (result is Success) {
            // The message passed in goes to applyRequest together with the clock.
            updateState { applyRequest(result.value, clock, input) }
        }
        if (result is Failure) {
            // On failure the flag is cleared and the input is set to the given message. When the
            // message is null, as from resendCode, this empties the field.
            stateFlow.update { it.copy(verificationInProgress = false, input = input) }
        }
    }
}
