/*
 * Singleton subclass of ObjectAction3Base, built with argument 0 and shared as INSTANCE.
 */
package app.checkout;

public final class ObjectAction3 extends ObjectAction3Base {
    public static final ObjectAction3 INSTANCE = new ObjectAction3();

    public ObjectAction3() {
        super(0);
    }
}
