/*
 * Shared logger instance, created with 0 passed to BaseLogger.
 */
package app.checkout;

public final class DefaultLogger extends BaseLogger {
    public static final DefaultLogger INSTANCE = new DefaultLogger();

    public DefaultLogger() {
        super(0);
    }
}
