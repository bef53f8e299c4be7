/*
 * Holds one shared MainScope instance, built by passing 0 to BaseScope.
 */
package app.checkout;

public final class MainScope extends BaseScope {
    public static final MainScope INSTANCE = new MainScope();

    public MainScope() {
        super(0);
    }
}
