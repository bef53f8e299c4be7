/*
 * Shared SingletonBase instance, built once by passing 0 to the superclass.
 */
package app.checkout;

public final class DefaultSingleton extends SingletonBase {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    public DefaultSingleton() {
        super(0);
    }
}
