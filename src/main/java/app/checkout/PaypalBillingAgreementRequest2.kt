/*
 * Request payload holding a config id and a token id, with its serializer kept in the companion
 * field c.
 */
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0

internal data class PaypalBillingAgreementRequest2(
    val paymentMethodConfigId: String,
    val tokenId: String
) : pg0 {

    override fun toString() =
        "PaypalConfirmBillingAgreementDataRequest(paymentMethodConfigId=$paymentMethodConfigId, tokenId=$tokenId)"

    companion object {
        // JSON serializer for this request.
        @JvmField
        val c: qg0 = BillingAgreementSerializer()
    }
}
