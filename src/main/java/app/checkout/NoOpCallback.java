/*
 * Shared singleton of BaseCallback that passes 0 to the superclass constructor.
 */
package app.checkout;

public final class NoOpCallback extends BaseCallback {
    public NoOpCallback() {
        super(0);
    }

    public static final NoOpCallback instance = new NoOpCallback();
}
