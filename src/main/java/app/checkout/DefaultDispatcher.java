/*
 * Holds one shared DefaultDispatcher instance, built by passing 0 to BaseDispatcher.
 */
package app.checkout;

public final class DefaultDispatcher extends BaseDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(0);
    }
}
