/*
 * Shared singleton of BaseTracker that passes 0 to the superclass constructor.
 */
package app.checkout;

public final class NoOpTracker extends BaseTracker {
    public NoOpTracker() {
        super(0);
    }

    public static final NoOpTracker instance = new NoOpTracker();
}
