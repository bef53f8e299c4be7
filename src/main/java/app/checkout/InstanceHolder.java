/*
 * Publishes the shared DefaultModuleProvider.INSTANCE through a static field and an equivalent
 * static getter.
 */
package app.checkout;

public abstract class InstanceHolder {
    public static final DefaultModuleProvider instance = DefaultModuleProvider.INSTANCE;

    public static final DefaultModuleProvider getInstance() {
        return instance;
    }
}
