/*
 * Shared BaseResult instance, built once by passing 0 to the superclass.
 */
package app.checkout;

public final class DefaultHolderSingleton extends BaseResult {
    public static final DefaultHolderSingleton INSTANCE = new DefaultHolderSingleton();

    public DefaultHolderSingleton() {
        super(0);
    }
}
