/*
 * Shared action handler instance, created with 0 passed to its base class.
 */
package app.checkout;

public final class DefaultActionHandler extends BaseActionHandler {
    public static final DefaultActionHandler INSTANCE = new DefaultActionHandler();

    public DefaultActionHandler() {
        super(0);
    }
}
