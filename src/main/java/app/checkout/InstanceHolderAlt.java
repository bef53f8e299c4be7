/*
 * Publishes the shared CoreModuleFactory.INSTANCE through a static field and an equivalent static
 * getter.
 */
package app.checkout;

public abstract class InstanceHolderAlt {
    public static final CoreModuleFactory instance = CoreModuleFactory.INSTANCE;

    public static final CoreModuleFactory getInstance() {
        return instance;
    }
}
