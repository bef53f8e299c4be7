/*
 * Final class with no fields; its int constructor delegates to the no-argument one.
 */
package app.checkout;

public final class Defaults2 {
    public Defaults2() {
        super();
    }

    public Defaults2(int i) {
        this();
    }
}
