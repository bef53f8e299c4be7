/*
 * Singleton subclass of AbstractModel, built with argument 0 and shared as INSTANCE.
 */
package app.checkout;

public final class ObjectAction2 extends AbstractModel {
    public static final ObjectAction2 INSTANCE = new ObjectAction2();

    public ObjectAction2() {
        super(0);
    }
}
