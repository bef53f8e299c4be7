// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** A confirmed PayPal billing agreement: its payment method's config, its id, the payer and the shipping address. */
internal data class BillingAgreementData(
    val configId: String,
    val agreementId: String,
    val payerInfo: PaypalExternalPayerInfo,
    val shippingInfo: PaypalShippingAddressDataResponse,
)

/** Turns a confirmed billing agreement into the params that confirm it. */
internal object BillingAgreementParamsMapper {
    fun toParams(value: BillingAgreementData): PaypalConfirmBillingAgreementParams =
        PaypalConfirmBillingAgreementParams(value.agreementId, value.payerInfo, value.shippingInfo)
}
