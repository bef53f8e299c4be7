/*
 * Carries the data for a PayPal billing-agreement request and exposes its serializer as a static
 * field.
 */
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0

internal data class PaypalBillingAgreementRequest(
    val paymentMethodConfigId: String,
    val returnUrl: String,
    val cancelUrl: String
) : pg0 {

    companion object {
        /**
         * JvmField makes SERIALIZER a plain static field, so Java code and reflection read it
         * without a getter.
         */
        @JvmField
        val SERIALIZER: qg0 = BillingAgreementRequestSerializer()
    }

    override fun toString(): String {
        return "PaypalCreateBillingAgreementDataRequest(" +
            "paymentMethodConfigId=$paymentMethodConfigId, " +
            "returnUrl=$returnUrl, " +
            "cancelUrl=$cancelUrl)"
    }
}
