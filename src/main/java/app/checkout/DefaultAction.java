/*
 * Shared singleton of BaseAction, built by passing 0 to the superclass constructor.
 */
package app.checkout;

public final class DefaultAction extends BaseAction {

    public static final DefaultAction INSTANCE = new DefaultAction();

    public DefaultAction() {
        super(0);
    }
}
