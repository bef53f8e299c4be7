/*
 * Declares payment metadata that subclasses supply: currency code, customer id, order id and
 * payment method name. The base action receives four nulls.
 */
package app.checkout;

public abstract class AbstractPaymentMetadata extends BasePaymentAction {
    public abstract String getCurrencyCode();

    public abstract String getCustomerId();

    public abstract String getOrderId();

    public abstract String getPaymentMethodName();

    protected AbstractPaymentMetadata() {
        super(null, null, null, null);
    }
}
