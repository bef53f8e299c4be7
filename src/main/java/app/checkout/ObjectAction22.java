/*
 * Singleton subclass of ObjectAction22Base, built with argument 0 and shared as INSTANCE.
 */
package app.checkout;

public final class ObjectAction22 extends ObjectAction22Base {
    public static final ObjectAction22 INSTANCE = new ObjectAction22();

    public ObjectAction22() {
        super(0);
    }
}
