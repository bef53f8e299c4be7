/*
 * Coded event 8 for a successful payment, whose status is always PAYMENT_SUCCESS. One constructor
 * records a count, and the other records a payment result with the count set to 0.
 */
package app.checkout;

public final class PaymentSuccessEvent extends CodedBase {
    public final int count;
    public final CheckoutEventType status = CheckoutEventType.PAYMENT_SUCCESS;

    public final PaymentResult result;

    /**
     * This form leaves result null.
     */
    public PaymentSuccessEvent(int i) {
        super(8, 0);
        this.count = i;
        this.result = null;
    }

    /** The success of a resumed payment (ResumeHandler's), with the payment's result. */
    public PaymentSuccessEvent(PaymentResult result) {
        super(8, 0);
        this.count = 0;
        this.result = result;
    }

    public final int getCount() {
        return this.count;
    }

    public final CheckoutEventType getStatus() {
        return this.status;
    }
}
