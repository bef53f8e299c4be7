/*
 * Stateless final class; the int constructor ignores its argument and delegates.
 */
package app.checkout;

public final class DefaultConfig {
    public DefaultConfig() {
    }

    public DefaultConfig(int i) {
        this();
    }
}
