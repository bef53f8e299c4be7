/*
 * Payment failure error whose reason is always PAYMENT_FAILED. It carries a numeric code and a
 * message, and passes fixed values 7 and 0 to CodedBase.
 */
package app.checkout;

public final class PaymentError extends CodedBase {

    public final PaymentErrorType reason;
    public final int code2;
    public final String message;

    public PaymentError(String str) {
        // Without an explicit code, 3000 is used.
        this(3000, str);
    }

    public PaymentError(int code, String str) {
        super(7, 0);
        this.code2 = code;
        this.reason = PaymentErrorType.PAYMENT_FAILED;
        this.message = str;
    }

    public final int getCode() {
        return this.code2;
    }

    public final PaymentErrorType getReason() {
        return this.reason;
    }

    public final String getMessage() {
        return this.message;
    }
}
