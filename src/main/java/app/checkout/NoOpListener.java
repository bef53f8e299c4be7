/*
 * Shared singleton of AbstractHandler that passes 0 to its superclass; the static block creates it
 * when the class is initialised.
 */
package app.checkout;

public final class NoOpListener extends AbstractHandler {
    static {
        instance = new NoOpListener();
    }

    public NoOpListener() {
        super(0);
    }

    public static final NoOpListener instance;
}
