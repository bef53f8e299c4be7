/*
 * Exposes a shared EmptyHeader, a BaseEmptyItem built with 0, in a static field.
 */
package app.checkout;

// Singleton: app.checkout.EmptyHeader
public final class EmptyHeader extends BaseEmptyItem {

    public static final EmptyHeader instance = new EmptyHeader();

    public EmptyHeader() {
        super(0);
    }
}
