/*
 * Shared singleton of BaseLogger that passes 0 to the superclass constructor.
 */
package app.checkout;

public final class NoOpLogger extends BaseLogger {
    public NoOpLogger() {
        super(0);
    }

    public static final NoOpLogger instance = new NoOpLogger();
}
