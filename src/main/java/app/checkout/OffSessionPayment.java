/*
 * Request data for an off-session payment. The client secret, the payment method token and the
 * description go both to PaymentRequestData and into this class's own fields. The customer id is
 * kept only here.
 */
package app.checkout;

public final class OffSessionPayment extends PaymentRequestData {
    public final String clientSecret;
    public final String customerId;
    public final String paymentMethodToken;
    public final String description;

    public OffSessionPayment(String paymentClientSecret, String userId, String paymentMethodInputToken, String paymentDescription) {
        // The request type is fixed to OFF_SESSION_PAYMENT for every instance.
        super(paymentClientSecret, paymentMethodInputToken, PaymentRequestType.OFF_SESSION_PAYMENT, paymentDescription);
        this.clientSecret = paymentClientSecret;
        this.customerId = userId;
        this.paymentMethodToken = paymentMethodInputToken;
        this.description = paymentDescription;
    }

    @Override
    public final String getClientSecret() {
        return this.clientSecret;
    }

    public final String getPaymentMethodToken() {
        return this.paymentMethodToken;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final String getDescription() {
        return this.description;
    }

}
