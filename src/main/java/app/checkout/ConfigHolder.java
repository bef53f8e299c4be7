/*
 * Exposes the shared CoreModuleProvider.INSTANCE through a static field and a matching getter.
 */
package app.checkout;

public abstract class ConfigHolder {
    public static final CoreModuleProvider instance = CoreModuleProvider.INSTANCE;

    public static final CoreModuleProvider getInstance() {
        return instance;
    }
}
