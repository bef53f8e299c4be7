/*
 * Coded event 13 holding a payment method type and a status URL, both read through getters.
 */
package app.checkout;

public final class PaymentMethodStatusEvent extends CodedBase {
    public final String paymentMethodType;
    public final String statusUrl;

    public PaymentMethodStatusEvent(String clientTokenIntent, String statusUrl, String paymentMethodType) {
        super(13, 0);
        this.statusUrl = statusUrl;
        this.paymentMethodType = paymentMethodType;
    }

    public final String getPaymentMethodType() {
        return this.paymentMethodType;
    }

    public final String getStatusUrl() {
        return this.statusUrl;
    }
}
