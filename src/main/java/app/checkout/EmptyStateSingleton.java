/*
 * Shared state instance, created with 0 passed to BaseState.
 */
package app.checkout;

public final class EmptyStateSingleton extends BaseState {
    public static final EmptyStateSingleton INSTANCE = new EmptyStateSingleton();

    public EmptyStateSingleton() {
        super(0);
    }
}
