/*
 * Event holding a payment method config id together with the URLs for success and cancel.
 */
package app.checkout

data class RedirectData(
    val paymentMethodConfigId: String,
    val successUrl: String,
    val cancelUrl: String
) : BaseEvent3() {

    /**
     * The printed label is Redirect rather than RedirectData.
     */
    override fun toString(): String {
        return "Redirect(" +
            "paymentMethodConfigId=$paymentMethodConfigId, " +
            "successUrl=$successUrl, " +
            "cancelUrl=$cancelUrl)"
    }
}
