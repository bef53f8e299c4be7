/*
 * Payment method type keyed by the GOOGLE_PAY provider's enum name, with second argument 0.
 */
package app.checkout;

public final class GooglePayMethodType extends PaymentMethodTypeBase {
    public GooglePayMethodType() {
        super(PaymentProvider.GOOGLE_PAY.name(), 0);
    }
}
