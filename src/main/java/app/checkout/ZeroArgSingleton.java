/*
 * Shared BaseFlowAction instance, built once by passing 0 to the superclass.
 */
package app.checkout;

public final class ZeroArgSingleton extends BaseFlowAction {
    public static final ZeroArgSingleton INSTANCE = new ZeroArgSingleton();

    public ZeroArgSingleton() {
        super(0);
    }
}
