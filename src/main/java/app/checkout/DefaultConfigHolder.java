/*
 * Exposes DefaultModuleProvider3.DEFAULT through a static field and a getter that returns it.
 */
package app.checkout;

public abstract class DefaultConfigHolder {

    public static final DefaultModuleProvider3 defaultProvider = DefaultModuleProvider3.DEFAULT;

    public static final DefaultModuleProvider3 getDefaultProvider() {
        return defaultProvider;
    }
}
