/*
 * Shared singleton of BaseValidator that passes 0 to its superclass; the static block creates it
 * when the class is initialised.
 */
package app.checkout;

public final class NoOpValidator extends BaseValidator {
    static {
        instance = new NoOpValidator();
    }

    public NoOpValidator() {
        super(0);
    }

    public static final NoOpValidator instance;
}
