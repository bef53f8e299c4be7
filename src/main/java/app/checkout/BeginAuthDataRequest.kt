/*
 * Holds the data that begins an authentication request; only the protocol version, challenge
 * preference and device are required, and every other field defaults to null.
 */
package app.checkout

import app.checkout.PaymentRequestSerializer
import io.primer.android.internal.SerializableRequest

internal data class BeginAuthDataRequest(
    val maxProtocolVersion: String,
    val challengePreference: ChallengePreference,
    val amount: Int? = null,
    val currencyCode: String? = null,
    val orderId: String? = null,
    val customer: AuthCustomer? = null,
    val device: AuthDevice,
    val billingAddress: AuthAddress? = null,
    val shippingAddress: AuthAddress? = null
) : SerializableRequest {
    companion object {
        /**
         * Exposed as a static field for Java callers; all instances share this one serializer.
         */
        @JvmField
        val serializer: PaymentRequestSerializer = TimerTypeSerializer()
    }
}
