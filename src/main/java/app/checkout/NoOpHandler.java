/*
 * Shared singleton of BaseComponent that passes 0 to the superclass constructor.
 */
package app.checkout;

public final class NoOpHandler extends BaseComponent {
    public NoOpHandler() {
        super(0);
    }

    public static final NoOpHandler instance = new NoOpHandler();
}
