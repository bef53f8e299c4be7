/*
 * Wraps a payment instrument JSON object as a request and exposes one shared factory as a static
 * field.
 */
package app.checkout

import org.json.JSONObject

internal data class TokenizationCheckoutRequest(
    val paymentInstrument: JSONObject
) : BaseRequest() {

    companion object {

        @JvmField
        val FACTORY: TokenizationCheckoutRequestFactory = TokenizationCheckoutRequestFactory()
    }
}
