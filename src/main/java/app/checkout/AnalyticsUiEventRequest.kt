/*
 * Holds one UI analytics event with device data, SDK session details and checkout identifiers, and
 * exposes it through the PaymentMethodBase contract. Each overridden base property returns one of
 * the constructor fields. Code that reads the request as a PaymentMethodBase therefore sees
 * createdAt as amount and analyticsUrl as currencyCode, for example.
 */
package app.checkout

/**
 * eventType defaults to UI_EVENT and createdAt to the wall-clock milliseconds at construction.
 * copy() keeps the existing createdAt unless a new one is passed.
 */
data class AnalyticsUiEventRequest(
    val device: DeviceData,
    val properties: UiProperties,
    val appIdentifier: String,
    val sdkSessionId: String,
    val sdkIntegrationType: SdkIntegrationType,
    val sdkPaymentHandling: SdkSettings.SdkPaymentHandling,
    val checkoutSessionId: String,
    val clientSessionId: String?,
    val orderId: String?,
    val primerAccountId: String?,
    val analyticsUrl: String?,
    val eventType: AnalyticsEventType = AnalyticsEventType.UI_EVENT,
    val createdAt: Long = System.currentTimeMillis()
) : PaymentMethodBase() {

    /**
     * Shared by every instance and created once, when the class is first initialised.
     */
    companion object {
        val serializer = PaymentPropertiesSerializer()
        val converter = UiEventRequestConverter()
    }

    // Same request without the analytics URL.
    override fun withoutAnalyticsUrl(): PaymentMethodBase = copy(analyticsUrl = null)

    /**
     * This reads analyticsUrl, so it is null on the result of withoutAnalyticsUrl().
     */
    override val currencyCode: String?
        get() = analyticsUrl

    override val countryCode: String
        get() = appIdentifier

    override val customerId: String
        get() = checkoutSessionId

    override val referenceId: String?
        get() = clientSessionId

    override val amount: Long
        get() = createdAt

    override val settings: DeviceData
        get() = device

    override val metadata: AnalyticsEventType
        get() = eventType

    override val locale: String?
        get() = orderId

    override val description: String?
        get() = primerAccountId

    override val paymentMethod: SdkIntegrationType
        get() = sdkIntegrationType

    override val session: SdkSettings.SdkPaymentHandling
        get() = sdkPaymentHandling

    override val paymentMethodType: String
        get() = sdkSessionId

    /**
     * Prints every constructor field in declaration order, under the prefix spelled
     * AnalyticsUIEventRequest.
     */
    override fun toString(): String =
        "AnalyticsUIEventRequest(device=" + device + ", properties=" + properties +
            ", appIdentifier=" + appIdentifier + ", sdkSessionId=" + sdkSessionId +
            ", sdkIntegrationType=" + sdkIntegrationType + ", sdkPaymentHandling=" + sdkPaymentHandling +
            ", checkoutSessionId=" + checkoutSessionId + ", clientSessionId=" + clientSessionId +
            ", orderId=" + orderId + ", primerAccountId=" + primerAccountId +
            ", analyticsUrl=" + analyticsUrl + ", eventType=" + eventType + ", createdAt=" + createdAt + ")"
}
