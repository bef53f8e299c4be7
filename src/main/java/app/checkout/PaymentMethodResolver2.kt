/*
 * Picks which viewState builder produces the PaymentStateMachine for a given provider name.
 */
package app.checkout

import io.primer.android.internal.yh1

internal object PaymentMethodResolver2 {
    fun createPaymentMethod(
        providerName: String,
        stateMachine: AppResources.StateMachine,
        viewState: yh1,
    ): PaymentStateMachine {
        // Names are compared to enum constant names exactly, so case matters: PAYPAL matches, but
        // PayPal falls through to generic().
        return when {
            providerName == PaymentProvider2.GOOGLE_PAY.name ->
                viewState.google()

            providerName == PaymentProvider2.PAYPAL.name ->
                when (stateMachine) {
                    AppResources.StateMachine.CHECKOUT -> viewState.paypal()
                    AppResources.StateMachine.VAULT -> viewState.paypalv()
                }

            providerName == PaymentProvider2.KLARNA.name -> viewState.klarna()
            providerName == PaymentProvider2.APAYA.name -> viewState.apaya()
            providerName == PaymentProvider2.IPAY88_CARD.name -> viewState.ipay88Card()
            else -> viewState.generic()
        }
    }
}
