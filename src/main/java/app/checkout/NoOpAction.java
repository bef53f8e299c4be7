/*
 * Shared singleton of BaseEvent3 that passes 0 to the superclass constructor.
 */
package app.checkout;

public final class NoOpAction extends BaseEvent3 {
    public NoOpAction() {
        super(0);
    }

    public static final NoOpAction instance = new NoOpAction();
}
