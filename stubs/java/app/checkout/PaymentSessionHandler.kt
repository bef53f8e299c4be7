// Stand-in for the unserved card-checkout SDK's analytics source, written from the tree's DataSourceFlow: it keeps
// the events that the checkout's screens track (submitPayment), in order, for the state flow, and the session's
// settings that its repository loads for the session id. Each screen's event is sent as the tree's UI analytics
// request (AnalyticsUIEventRequest) to the checkout's analytics address at stubs/server, through the tree's
// NetworkRequestFlow over the checkout's HTTP client.
package app.checkout

import android.provider.Settings
import app.di.AppNetworkModule
import io.primer.android.analytics.data.models.AnalyticsUIEventRequest
import io.primer.android.analytics.data.models.DeviceData
import io.primer.android.analytics.data.models.SdkIntegrationType
import io.primer.android.analytics.data.models.UIProperties
import io.primer.android.internal.v4_2
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentSessionHandler(@JvmField val customerRepo: SettingsRepository, @JvmField val paymentApi: SessionApi) : v4_2 {
    private val events = MutableStateFlow<List<BaseActionEvent>>(emptyList())

    /** Records [event]; true once it is kept. */
    fun submitPayment(event: BaseActionEvent): Boolean {
        events.update { it + event }
        if (event is AnalyticsEvent) send(event)
        return true
    }

    /** Sends a screen's [event] for the checkout in progress (its client token is the client session). */
    private fun send(event: AnalyticsEvent) {
        val session = Bm.a_2.current.session
        val device = session?.context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
        val request = AnalyticsUIEventRequest(
            DeviceData(device ?: paymentApi.sessionId),
            UIProperties(event.action, event.elementType, event.place, event.minContentViewId, event.context),
            session?.context?.packageName.orEmpty(), paymentApi.sessionId, SdkIntegrationType.HEADLESS, null,
            paymentApi.sessionId, session?.clientToken, null, null, null,
        ).copy(AppNetworkModule.LOCAL_HOST + "primer/analytics")
        val body = RequestPayload(AnalyticsUIEventRequest.serializer.serialize(request))
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { flow { NetworkRequestFlow(Bm.a_2.client, request.analyticsUrl.orEmpty(), emptyMap(), body).invoke(this) }.single() }
        }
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
