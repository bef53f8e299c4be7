/*
 * Singleton subclass of ExActionBase, built with argument 0 and shared as INSTANCE.
 */
package app.checkout;

public final class ExAction extends ExActionBase {
    public static final ExAction INSTANCE = new ExAction();

    public ExAction() {
        super(0);
    }
}
