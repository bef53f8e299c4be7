/*
 * Shared singleton of BaseStateHolder, built by passing 0 to the superclass constructor.
 */
package app.checkout;

public final class EmptyStateHolder extends BaseStateHolder {
    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();

    public EmptyStateHolder() {
        super(0);
    }
}
