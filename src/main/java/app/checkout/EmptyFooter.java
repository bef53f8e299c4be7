/*
 * Exposes a shared EmptyFooter, a BaseEmptyItem built with 0, in a static field.
 */
package app.checkout;

// Singleton: app.checkout.EmptyFooter
public final class EmptyFooter extends BaseEmptyItem {

    public static final EmptyFooter instance = new EmptyFooter();

    public EmptyFooter() {
        super(0);
    }
}
