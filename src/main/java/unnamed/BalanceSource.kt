package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A shared stream of events: whatever is sent reaches every current collector of [updates].
 */
class BalanceSource : com.pelmemex.core.presentation.component.SingleComponent.EventSource {
    // Unlimited buffer, so send never suspends and can be called from any context.
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = Channel.UNLIMITED)

    val updates: Flow<Any> = flow

    /** The balance changes, as the fund analysis details name them. */
    val balance: Flow<Any> get() = updates

    // The last flag sent, for the one reader that follows a flag (the withdrawal home's profile status prompt).
    private val flag = MutableStateFlow(false)
    val stateFlow: StateFlow<Boolean> = flag

    fun send(event: Any) {
        if (event is Boolean) flag.value = event
        flow.tryEmit(event)
    }

    fun dispatch(event: Any) = send(event)

    /** Sends [event], as the newer withdrawal funds step tells that its promo was dismissed. */
    fun emit(event: Any) = send(event)

    /** The stream as the newer Home reads it (its sections' loads and its refresh requests). */
    override val events: Flow<Any> get() = updates

    /** Asks every listener to refresh (the Home's pull to refresh sends HomeRefreshTrigger). */
    fun refresh(trigger: Any) = send(trigger)

    /** Sends [event], as the deposit's core fields tell the redirect step of a new amount (BalanceUpdate). */
    fun update(event: Any) = send(event)

    /** The account changes, as the followed strategies screen reloads on them. */
    val accountChanges: Flow<Any> get() = updates

    /** The account changes, as the PaymentsIQ form reloads its method on them. */
    val accountFlow: Flow<Any> get() = updates

    /** Sends a slide's link of the app's own scheme, as the stories' slides hand it on. */
    fun handle(link: DeepLink) = send(link)
}
