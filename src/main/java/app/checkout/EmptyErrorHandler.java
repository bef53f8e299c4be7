/*
 * Shared error handler instance, created with 0 passed to BaseErrorHandler.
 */
package app.checkout;

public final class EmptyErrorHandler extends BaseErrorHandler {
    public static final EmptyErrorHandler INSTANCE = new EmptyErrorHandler();

    public EmptyErrorHandler() {
        super(0);
    }
}
