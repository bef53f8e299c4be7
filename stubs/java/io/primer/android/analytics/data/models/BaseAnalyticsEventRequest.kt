// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (AnalyticsUIEventRequest, AnalyticsTimerEventRequest): the fields that every analytics event carries, written as
// the flat top-level keys that those events read back, with the device under "device".
package io.primer.android.analytics.data.models

import io.primer.android.core.data.serialization.json.JSONObjectSerializer
import org.json.JSONObject

abstract class BaseAnalyticsEventRequest {
    abstract val device: DeviceData
    abstract val appIdentifier: String
    abstract val sdkSessionId: String
    abstract val sdkIntegrationType: SdkIntegrationType?
    abstract val sdkPaymentHandling: String?
    abstract val checkoutSessionId: String
    abstract val clientSessionId: String?
    abstract val orderId: String?
    abstract val primerAccountId: String?
    abstract val analyticsUrl: String?
    abstract val eventType: AnalyticsEventType
    abstract val createdAt: Long

    /** The same event, to be sent to [newAnalyticsUrl]. */
    abstract fun copy(newAnalyticsUrl: String?): BaseAnalyticsEventRequest

    companion object {
        @JvmField
        val baseSerializer = JSONObjectSerializer<BaseAnalyticsEventRequest> {
            JSONObject()
                .put("device", DeviceData.k.serialize(it.device))
                .put("appIdentifier", it.appIdentifier)
                .put("sdkSessionId", it.sdkSessionId)
                .put("sdkIntegrationType", it.sdkIntegrationType?.name)
                .put("sdkPaymentHandling", it.sdkPaymentHandling)
                .put("checkoutSessionId", it.checkoutSessionId)
                .put("clientSessionId", it.clientSessionId)
                .put("orderId", it.orderId)
                .put("primerAccountId", it.primerAccountId)
                .put("analyticsUrl", it.analyticsUrl)
                .put("eventType", it.eventType.name)
                .put("createdAt", it.createdAt)
        }
    }
}

/** Which of the SDK's integrations sent an event. */
enum class SdkIntegrationType { DROP_IN, HEADLESS }

/** The kinds of analytics event that the tree's requests send. */
enum class AnalyticsEventType { UI_EVENT, TIMER_EVENT }
