/*
 * Static create returns a new PaymentHandle on every call; instances of the factory itself hold
 * nothing.
 */
package app.checkout;

public final class PhFactory {
    public PhFactory() {
        super();
    }

    public PhFactory(int i) {
        this();
    }

    public static PaymentHandle create() {
        return new PaymentHandle();
    }
}
