/*
 * Shared singleton of BaseValidator, built by passing 0 to the superclass constructor.
 */
package app.checkout;

public final class DefaultValidator extends BaseValidator {

    public static final DefaultValidator INSTANCE = new DefaultValidator();

    public DefaultValidator() {
        super(0);
    }
}
