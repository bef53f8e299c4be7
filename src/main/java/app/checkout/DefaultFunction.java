/*
 * Singleton SessionState, shared through INSTANCE and built with super argument 0.
 */
package app.checkout;

public final class DefaultFunction extends SessionState {
    public static final DefaultFunction INSTANCE = new DefaultFunction();

    public DefaultFunction() {
        super(0);
    }
}
