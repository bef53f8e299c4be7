/*
 * Exposes a shared EmptyHolder2, a BaseEmptyHolder built with 0, in a static field.
 */
package app.checkout;

// Singleton: app.checkout.EmptyHolder2
public final class EmptyHolder2 extends BaseEmptyHolder {

    public static final EmptyHolder2 instance = new EmptyHolder2();

    public EmptyHolder2() {
        super(0);
    }
}
