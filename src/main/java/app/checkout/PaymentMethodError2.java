/*
 * Error that carries a message and the StateMachine value it concerns, and acts as its own exposed
 * error.
 */
package app.checkout;

public final class PaymentMethodError2 extends BaseError {
    public final AppResources.StateMachine paymentMethod;
    public final String message;
    public final PaymentMethodError2 exposedError;

    public final AppResources.StateMachine getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Returns itself, so this class must itself be a BaseError.
     */
    @Override
    public final BaseError getExposedError$primer_sdk_android_release() {
        return this.exposedError;
    }

    public PaymentMethodError2(String message, AppResources.StateMachine paymentMethod) {
        super(0);

        this.message = message;
        this.paymentMethod = paymentMethod;
        // Because the field refers back to this object, the exposed form keeps the same message
        // and payment method values.
        this.exposedError = this;
    }
}
