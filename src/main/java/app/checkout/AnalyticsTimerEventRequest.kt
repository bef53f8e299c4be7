package app.checkout

import config.PaymentHandling

/**
 * Wrapper object containing data for timer analytics sdk request.
 *
 * @param device The [DeviceData] object containing information about the device.
 * @param properties The [TimerProperties] object containing properties of the event.
 */
internal data class AnalyticsTimerEventRequest(
    override val device: DeviceData,
    val properties: TimerProperties,
    override val appIdentifier: String,
    override val sdkSessionId: String,
    override val sdkIntegrationType: IntegrationType,
    override val sdkPaymentHandling: PaymentHandling,
    override val checkoutSessionId: String,
    override val clientSessionId: String?,
    override val orderId: String?,
    override val primerAccountId: String?,
    override val analyticsUrl: String?,
    override val eventType: EventType = EventType.TIMER_EVENT,
    override val createdAt: Long = System.currentTimeMillis()
) : PaymentMethodBase() {

    /**
     * Every other field is kept, including createdAt, because data-class copy reuses current
     * values rather than re-running default arguments.
     */
    override fun copyWithoutAnalyticsUrl(): PaymentMethodBase {
        return copy(analyticsUrl = null)
    }

    /**
     * One serializer and one deserializer instance, shared by all requests of this type.
     */
    companion object {
        val serializer = PropertiesSerializer2()
        val deserializer = TimerEventDeserializer()
    }
}
