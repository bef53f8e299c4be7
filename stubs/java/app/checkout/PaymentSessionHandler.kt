// Stand-in for the unserved card-checkout SDK's analytics source, written from the tree's DataSourceFlow: it keeps
// the events that the checkout's screens track (submitPayment), in order, for the state flow, and the session's
// settings that its repository loads for the session id.
package app.checkout

import io.primer.android.internal.v4_2
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PaymentSessionHandler(@JvmField val customerRepo: SettingsRepository, @JvmField val paymentApi: SessionApi) : v4_2 {
    private val events = MutableStateFlow<List<BaseActionEvent>>(emptyList())

    /** Records [event]; true once it is kept. */
    fun submitPayment(event: BaseActionEvent): Boolean {
        events.update { it + event }
        return true
    }

    /** The events tracked so far. */
    fun buildStateFlow(): Flow<List<BaseActionEvent>> = events.asStateFlow()

    class SessionApi(val sessionId: String)

    class SettingsRepository {
        fun load(sessionId: String) = PaymentSettings(sessionId)
    }

    companion object {
        val current = PaymentSessionHandler(SettingsRepository(), SessionApi(UUID.randomUUID().toString()))
    }
}

/** The settings of an analytics session. */
class PaymentSettings(val sessionId: String)
