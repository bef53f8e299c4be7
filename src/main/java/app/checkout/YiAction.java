/*
 * Singleton subclass of YiActionBase, built with argument 0 and shared as INSTANCE.
 */
package app.checkout;

public final class YiAction extends YiActionBase {
    public static final YiAction INSTANCE = new YiAction();

    public YiAction() {
        super(0);
    }
}
