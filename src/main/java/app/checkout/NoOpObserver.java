/*
 * Shared singleton of BaseObserver that passes 0 to the superclass constructor.
 */
package app.checkout;

public final class NoOpObserver extends BaseObserver {
    public NoOpObserver() {
        super(0);
    }

    public static final NoOpObserver instance = new NoOpObserver();
}
