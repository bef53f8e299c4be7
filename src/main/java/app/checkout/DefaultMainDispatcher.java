/*
 * Holds one shared DefaultMainDispatcher, built by passing 0 to the ViewModelContract constructor.
 */
package app.checkout;

public final class DefaultMainDispatcher extends ViewModelContract {
    public static final DefaultMainDispatcher INSTANCE = new DefaultMainDispatcher();

    public DefaultMainDispatcher() {
        super(0);
    }
}
