/*
 * Declares the contract for a payment display item: subclasses supply its type, title, subtitle
 * and icon URL, and the constructor passes four nulls to BasePaymentAction.
 */
package app.checkout;

public abstract class AbstractPaymentInfo2 extends BasePaymentAction {
    public abstract String getPaymentMethodType();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getIconUrl();

    protected AbstractPaymentInfo2() {
        super(null, null, null, null);
    }
}
