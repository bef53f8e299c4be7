/*
 * Checks a session intent against a payment method: it finds the method by type through the finder
 * and returns a state telling whether that method lists the intent as supported.
 */
package app.checkout;

import io.primer.android.internal.lp1;

public final class IntentResolver implements lp1 {
    public final PaymentMethodFinder gateway;

    public IntentResolver(PaymentMethodFinder gateway) {
        this.gateway = gateway;
    }

    @Override
    public final PaymentMethodState a(Object obj) {
        // Any other argument type makes this cast throw ClassCastException.
        PaymentMethodManagerSessionIntentValidationData paymentMethodManagerSessionIntentValidationData = (PaymentMethodManagerSessionIntentValidationData) obj;
        if (this.gateway.findPaymentMethod(paymentMethodManagerSessionIntentValidationData.getPaymentMethodType()).getSupportedPrimerSessionIntents().contains(paymentMethodManagerSessionIntentValidationData.getSessionIntent())) {
            return NoOpState.INSTANCE;
        }
        // When the intent is not listed, an UnsupportedIntent error carrying both the type and the
        // intent is wrapped in a pending state.
        return new PaymentMethodPendingState(new PaymentMethodErrors.UnsupportedIntent(paymentMethodManagerSessionIntentValidationData.getPaymentMethodType(), paymentMethodManagerSessionIntentValidationData.getSessionIntent()));
    }
}
