/*
 * Payment instrument params with session info attached: value goes to the superclass and the
 * session is stored here.
 */
package app.checkout;

public abstract class BasePaymentAction extends PaymentInstrumentParams {
    public final SessionInfo session;

    public BasePaymentAction(String value, String extra, SessionInfo session, String additional) {
        super(value);
        this.session = session;
    }

    public final SessionInfo getSession() {
        return this.session;
    }
}
