/*
 * Singleton subclass of ObjectActionBase, built with argument 0 and shared as INSTANCE.
 */
package app.checkout;

public final class ObjectAction extends ObjectActionBase {
    public static final ObjectAction INSTANCE = new ObjectAction();

    public ObjectAction() {
        super(0);
    }
}
