/*
 * Event value holding a PayPal configuration id and an optional order id.
 */
package app.checkout

internal data class LoadingPaypalInfo(
    val paymentMethodConfigId: String,
    val orderId: String?
) : BaseEvent3(0)
