/*
 * Singleton subclass of ObjectAction4Base, built with argument 0 and shared as INSTANCE.
 */
package app.checkout;

public final class ObjectAction4 extends ObjectAction4Base {
    public static final ObjectAction4 INSTANCE = new ObjectAction4();

    public ObjectAction4() {
        super(0);
    }
}
