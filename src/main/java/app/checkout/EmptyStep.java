/*
 * Exposes a shared EmptyStep, a BaseAction built with 0, in a static field.
 */
package app.checkout;

// Singleton: app.checkout.EmptyStep
public final class EmptyStep extends BaseAction {

    public static final EmptyStep instance = new EmptyStep();

    public EmptyStep() {
        super(0);
    }
}
