/*
 * Immutable PayPal billing-agreement result holding a token id and an approval URL, with one
 * shared ng0 instance in FACTORY.
 */
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0

data class PaypalCreateBillingAgreementDataResponse(
    val tokenId: String,
    val approvalUrl: String,
) : mg0 {

    companion object {

        val FACTORY: ng0 = ThreeDsDeserializer()
    }
}
