/*
 * Immutable PayPal instrument parameters that hold a client token, external payer details and an
 * address exposed as the billing address.
 */
package app.checkout;

public final class PayPalPaymentRequest extends PaymentInstrumentParams {

    public final String clientToken;

    public final PaypalExternalPayerInfo paymentDetails;

    public final PaypalShippingAddressDataResponse billingAddress;

    public PayPalPaymentRequest(final String clientToken, final PaypalExternalPayerInfo paymentDetails, final PaypalShippingAddressDataResponse billingAddress) {
        // name() gives the constant's identifier, so the superclass receives "PAYPAL" as the
        // instrument type.
        super(PaymentProvider.PAYPAL.name());
        this.clientToken = clientToken;
        this.paymentDetails = paymentDetails;
        this.billingAddress = billingAddress;
    }

    public final PaypalExternalPayerInfo getPaymentDetails() {
        return paymentDetails;
    }

    public final String getClientToken() {
        return clientToken;
    }

    public final PaypalShippingAddressDataResponse getBillingAddress() {
        return billingAddress;
    }
}
