/*
 * Abstract payment action whose subclasses must supply a client token and return, cancel and
 * status URLs, while the superclass receives four null arguments.
 */
package app.checkout;

public abstract class AbstractPaymentInfo extends BasePaymentAction {

    public abstract String getClientToken();

    public abstract String getReturnUrl();

    public abstract String getCancelUrl();

    public abstract String getStatusUrl();

    protected AbstractPaymentInfo() {
        super(null, null, null, null);
    }
}
