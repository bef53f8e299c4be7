/*
 * Holds the payment method token for a request and exposes a shared serializer through a static
 * adapter field.
 */
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0

data class CreatePaymentDataRequest(
    val paymentMethodToken: String
) : pg0 {

    companion object {

        @JvmField
        val adapter: qg0 =
            CreatePaymentDataSerializer()
    }
}
