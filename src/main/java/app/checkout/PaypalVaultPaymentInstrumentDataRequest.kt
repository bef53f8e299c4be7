package app.checkout

/**
 * Request data class for PayPal vault payment instrument.
 *
 * @param billingAgreementId The billing agreement ID.
 * @param externalPayerInfo The payer info.
 * @param shippingAddressDataResponse The shipping address in the response.
 */
data class PaypalVaultPaymentInstrumentDataRequest(
    val billingAgreementId: String?,
    val externalPayerInfo: PaypalExternalPayerInfo,
    val shippingAddressDataResponse: PaypalShippingAddressDataResponse,
) : PaymentInstrumentDataRequest() {

    companion object {
        @JvmField
        val adapter = PaypalVaultRequestAdapter()
    }
}
