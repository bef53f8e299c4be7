/*
 * Holds the billing agreement id, payer details and shipping address used to confirm a PayPal
 * billing agreement.
 */
package app.checkout

internal data class PaypalConfirmBillingAgreementParams(
    val billingAgreementId: String,
    val externalPayerInfo: PaypalExternalPayerInfo,
    val shippingAddress: PaypalShippingAddressDataResponse,
) {
    /**
     * The printed name omits the Params suffix. Nested values print through their own toString.
     */
    override fun toString(): String =
        "PaypalConfirmBillingAgreement(billingAgreementId=$billingAgreementId, " +
            "externalPayerInfo=$externalPayerInfo, shippingAddress=$shippingAddress)"
}
