/*
 * Immutable PayPal instrument parameters that hold the approval URL and the status URL, and pass
 * "PAYPAL" to the superclass as the provider name.
 */
package app.checkout;

public final class PayPalSessionData extends PaymentInstrumentParams {

    public final String approvalUrl;

    public final String statusUrl;

    public PayPalSessionData(final String approvalUrl, final String statusUrl) {
        super(PaymentProvider.PAYPAL.name());
        this.approvalUrl = approvalUrl;
        this.statusUrl = statusUrl;
    }

    public final String getStatusUrl() {
        return statusUrl;
    }

    public final String getApprovalUrl() {
        return approvalUrl;
    }
}
